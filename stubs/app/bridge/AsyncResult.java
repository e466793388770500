// Stand-in for the mini-app runtime's asynchronous result: its callback hears the value or the error.
// Called members only.
package app.bridge;

public class AsyncResult {
    public abstract static class Callback {
        public abstract void onSuccess(Object value);

        public abstract void onError(Throwable error);
    }
}
