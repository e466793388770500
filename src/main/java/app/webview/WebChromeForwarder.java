/*
 * Relays a web view's chrome events to its owning WebViewFragment. Progress updates drive the
 * fragment's progress bar and end its loading state, and each event is then passed to the
 * fragment's chromeCallback when one is set.
 */
package app.webview;

import android.widget.ProgressBar;

public class WebChromeForwarder implements WebChromeCallback {
    public final WebViewFragment fragment;

    public WebChromeForwarder(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    public void onReceivedTitle(AppWebView appWebView, String s) {
        if (fragment.chromeCallback != null) {
            ((WebChromeForwarder) fragment.chromeCallback).onReceivedTitle(appWebView, s);
        }
    }

    public void onProgressChanged(AppWebView appWebView, int i) {
        ProgressBar progressBar = fragment.progressBar;
        if (progressBar != null) {
            progressBar.setProgress(i);
        }
        // Progress of 90 or more counts as loaded. The loadingFinished flag makes this fire only
        // once per load, because loadUrl resets it.
        if (i >= 90 && !fragment.loadingFinished) {
            fragment.loadingFinished = true;
            fragment.updateLoadingState(false, false);
        }
        if (fragment.chromeCallback != null) {
            ((WebChromeForwarder) fragment.chromeCallback).onProgressChanged(appWebView, i);
        }
    }
}
