// Stand-in for the mini-app runtime's web-view insert listener: keeps the inserted view in the provider and hands the outcome to the callback. Called members only.
package app.bridge;

public class InsertListener {
    public final WebViewProviderImpl provider;
    public final InsertWebViewCallback callback;

    public InsertListener(WebViewProviderImpl provider, InsertWebViewCallback callback) {
        this.provider = provider;
        this.callback = callback;
    }

    public void onInserted(android.webkit.WebView webView) {
        provider.webView = webView;
        callback.onResult(true, null);
    }

    public void onFailed(String errorMsg) {
        callback.onResult(false, errorMsg);
    }
}
