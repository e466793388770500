/*
 * Keeps one shared instance, created by the nested Holder class when it is first used, that hands
 * out a WebView through an optional container.
 */
package app.bridge;

import android.webkit.WebView;

import org.jetbrains.annotations.Nullable;

public class WebViewHolder {
    public WebViewContainer webViewRef;

    public static final class Holder {
        public static final WebViewHolder instance = new WebViewHolder();
    }

    @Nullable
    public final WebView getWebView() {
        WebViewContainer container = this.webViewRef;
        // Null when no container has been set yet.
        if (container == null) {
            return null;
        }
        return container.webView;
    }
}
