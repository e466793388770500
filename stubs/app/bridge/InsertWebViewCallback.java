// Stand-in for the mini-app runtime's insert-web-view result: answers the handler's call ok, or with the failure. Called members only.
package app.bridge;

public class InsertWebViewCallback {
    public final InsertWebViewHandler handler;

    public InsertWebViewCallback(InsertWebViewHandler handler) {
        this.handler = handler;
    }

    public void onResult(boolean success, String errorMsg) {
        if (success) {
            handler.callbackOk();
        } else {
            handler.callback(ApiResponse.Builder.create(handler.apiName, errorMsg, 0).build());
        }
    }
}
