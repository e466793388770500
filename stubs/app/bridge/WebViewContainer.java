// Stand-in for the mini-app runtime's holder of its current web view. Called members only.
package app.bridge;

import android.webkit.WebView;

public class WebViewContainer {
    public WebView webView;
}
