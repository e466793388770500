// Stand-in for the mini-app runtime's permission flow of an API call: once the checks have passed, proceed(request)
// hands the call back to the API through the request's callback. Called members only.
package app.bridge;

public interface PermissionFlow {
    void proceed(Request request);

    final class Request {
        public final PermissionCallback callback;
        public final ThrowableFormatter handler;

        public Request(PermissionCallback callback, ThrowableFormatter handler) {
            this.callback = callback;
            this.handler = handler;
        }
    }
}
