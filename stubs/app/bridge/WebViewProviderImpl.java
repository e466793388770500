// Stand-in for the mini-app runtime's web-view provider: keeps the web view last inserted. Called members only.
package app.bridge;

public class WebViewProviderImpl implements WebViewProvider {
    public android.webkit.WebView webView;
}
