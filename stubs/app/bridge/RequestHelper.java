// Stand-in for the mini-app runtime's more-games request helper: its async callback type. Called members only.
package app.bridge;

public class RequestHelper {
    public interface AsyncCallback {
        void onSuccess(Object result);

        void onFailure(String message, Throwable error);
    }
}
