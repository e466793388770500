/*
 * Relays a web view's client events to its owning WebViewFragment, passing each one to the
 * fragment's clientCallback when one is set.
 */
package app.webview;

import android.text.TextUtils;

public class WebViewClientForwarder implements WebViewClientCallback {
    public final WebViewFragment fragment;

    public WebViewClientForwarder(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    public boolean shouldOverrideUrlLoading(AppWebView appWebView, String s) {
        if (fragment.clientCallback != null) {
            return ((WebViewClientForwarder) fragment.clientCallback).shouldOverrideUrlLoading(appWebView, s);
        }
        // With no callback set, false lets the web view load the URL itself.
        return false;
    }

    public void onReceivedError(AppWebView appWebView, int i, String s, String s2) {
        // Network-level WebViewClient error codes mark the page as failed
        if (!TextUtils.isEmpty(s2) && (i == -1 || i == -2 || i == -5 || i == -6 || i == -7 || i == -8 || i == -10 || i == -12)) {
            // An error with an empty last argument is ignored whatever its code. Setting
            // loadingFinished first stops a later progress of 90 or more from showing the page
            // again.
            fragment.loadingFinished = true;
            fragment.updateLoadingState(true, true);
        }
        if (fragment.clientCallback != null) {
            ((WebViewClientForwarder) fragment.clientCallback).onReceivedError(appWebView, i, s, s2);
        }
    }
}
