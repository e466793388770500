/*
 * Configures a WebView subclass for in-app pages: the constructor sets JavaScript, storage, zoom,
 * cookie, geolocation and scrollbar options, registers the bridge object under the name Bridge,
 * and installs the nested page client, chrome client and download listener. The nested classes
 * share the outer instance's state. That state is the clear-history flag, the two forwarding
 * callbacks set through the setters, and the image block that starts on and is lifted once a page
 * finishes or passes 80 percent progress. URLs that are not http or https, and downloads, are
 * handed to other apps through view intents. Once the bridge is initialized, back key presses go
 * to the page's own handler.
 */
package app.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.device.DebugLog;
import app.tracking.ClickTracker;
import app.webview.safe.SafeWebView;

import java.util.Locale;

public class AppWebView extends SafeWebView {

    public WebJsBridge javascriptBridge;
    /**
     * One-shot flag read by doUpdateVisitedHistory: when true, the next history update clears the
     * back/forward list and then sets it back to false.
     */
    public boolean clearHistoryPending;
    /**
     * The platform default agent plus a fixed suffix, computed once in the constructor and
     * returned unchanged by getUserAgent.
     */
    public String userAgent;

    public AppWebChromeClient chromeClient;
    /**
     * Must also implement WebViewClientForwarder, because the page client casts to that type
     * before every call and would throw ClassCastException otherwise.
     */
    public WebViewClientCallback clientCallback;
    /**
     * Must also implement WebChromeForwarder, because the chrome client casts to that type before
     * forwarding progress and titles.
     */
    public WebChromeCallback chromeCallback;

    @SuppressLint("SetJavaScriptEnabled")
    public AppWebView(Context context) {
        // The base constructor runs first with a null attribute set, so every option set below,
        // including setAllowFileAccess(true), replaces what SafeWebView applied.
        super(context, null);
        if (Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled(false);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            android.webkit.CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
        }

        WebSettings settings = this.getSettings();
        try {
            settings.setJavaScriptEnabled(true);
        } catch (NullPointerException e) {
            settings.setJavaScriptEnabled(true);
        }
        // Images stay blocked while a page loads and are unblocked either by onPageFinished or by
        // a progress value above 80, whichever comes first.
        settings.setBlockNetworkImage(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setUseWideViewPort(true);
        settings.setDatabaseEnabled(true);
        settings.setGeolocationEnabled(true);
        // The parent of a path returned by getDatabasePath is the app's database directory, which
        // is used here as the geolocation permission store.
        settings.setGeolocationDatabasePath(getContext().getApplicationContext().getDatabasePath(" ").getParent());
        settings.setDomStorageEnabled(true);
        // A fixed suffix is appended to the platform default agent, and the combined string is
        // both applied to the settings and kept in userAgent.
        userAgent = settings.getUserAgentString() + ";crazyidiom";
        settings.setUserAgentString(userAgent);
        settings.setAppCacheEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        this.setWebViewClient(new AppWebViewClient());
        // The chrome client is also stored in chromeClient; SafeWebView.setWebChromeClient accepts
        // it only because config was already set by the base constructor.
        this.setWebChromeClient(chromeClient = new AppWebChromeClient());

        if (javascriptBridge == null) {
            javascriptBridge = new WebJsBridge();
        }
        // Goes through SafeWebView.addJavascriptInterface, which records the object for the
        // prompt-based call protocol and injects its script instead of using the platform bridge.
        this.addJavascriptInterface(javascriptBridge, "Bridge");

        this.setHorizontalScrollbarOverlay(false);
        this.setVerticalScrollBarEnabled(true);
        this.setVerticalScrollbarOverlay(true);
        this.setScrollbarFadingEnabled(true);
        this.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        this.setDownloadListener(new AppDownloadListener());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void destroy() {
        super.destroy();
        // Runs after the base teardown; the constructor always assigns javascriptBridge, so it is
        // not null here.
        javascriptBridge.release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down event of the back key is handled here; every other key, and the up event,
        // fall through to the base implementation.
        if (KeyEvent.KEYCODE_BACK == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
            // While the bridge is initialized, the page owns back navigation: its global
            // onBackKeyDown function is called if one is defined, and the key is consumed even
            // when none exists, so the WebView does not go back on its own.
            if (javascriptBridge.isInitialized()) {
                if (!TextUtils.isEmpty("onBackKeyDown")) {
                    String script = String.format(Locale.getDefault(), "javascript:if(typeof(%s) === \"function\"){%s();} ", "onBackKeyDown", "onBackKeyDown");
                    if (Build.VERSION.SDK_INT >= 19) {
                        try {
                            // On API 19 and later evaluateJavascript is tried first; if it throws,
                            // the same javascript: URL is loaded instead, which is also the only
                            // route on older versions.
                            evaluateJavascript(script, null);
                        } catch (Throwable e) {
                            loadUrl(script);
                        }
                    } else {
                        loadUrl(script);
                    }
                }
                return true;
            } else if (this.canGoBack()) {
                this.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public WebJsBridge getJavascriptInterface() {
        return javascriptBridge;
    }

    /**
     * Arms a one-shot clear of the back/forward list, which is carried out at the next
     * doUpdateVisitedHistory call.
     */
    public void setClearHistoryFlag(boolean clearHistoryFlag) {
        clearHistoryPending = clearHistoryFlag;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setWebviewClientCallback(WebViewClientCallback webviewClientCallback) {
        clientCallback = webviewClientCallback;
    }

    public void setWebChromeClientCallback(WebChromeCallback chromeCallback) {
        this.chromeCallback = chromeCallback;
    }

    public class AppWebViewClient extends WebViewClient {

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            // The flag is reset after the attempt even when clearHistory throws, so each arming
            // clears at most once; SafeWebView ignores the clear until its constructor has
            // finished.
            if (clearHistoryPending) {
                if (view != null) {
                    try {
                        view.clearHistory();
                    } catch (Exception e) {
                        DebugLog.debug("safeClearHistory", e.getMessage());
                    }
                }
                clearHistoryPending = false;
            }
            super.doUpdateVisitedHistory(view, url, isReload);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            ClickTracker.trackFinished(view);
            super.onPageFinished(view, url);
            // Lifts the image block set in the constructor, so a page that never reports progress
            // above 80 still loads its images here.
            view.getSettings().setBlockNetworkImage(false);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            ClickTracker.trackStarted(view);
            super.onPageStarted(view, url, favicon);
        }

        @TargetApi(21)
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The forwarder gets the first decision, and returning true from it stops all handling
            // below.
            if (clientCallback != null && ((WebViewClientForwarder) clientCallback).shouldOverrideUrlLoading((AppWebView) view, url)) {
                return true;
            }
            // Returning false lets the WebView load web URLs itself.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                return false;
            }

            try {
                // Any other scheme, for example tel:123, is offered to other apps as a browsable
                // view intent; the null component leaves the system to pick the handler.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                view.getContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns true even when no app could take the URL and the exception was only printed,
            // so the WebView never tries to load that scheme itself.
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Forwarded through the same WebViewClientForwarder cast before the default error
            // handling runs.
            if (clientCallback != null) {
                ((WebViewClientForwarder) clientCallback).onReceivedError((AppWebView) view, errorCode, description, failingUrl);
            }
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    public class AppWebChromeClient extends SafeWebView.SafeWebChromeClient {

        public ValueCallback<Uri> uploadMessage;
        public ValueCallback<Uri[]> uploadMessageArray;

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The base call runs first and re-injects the registered interface scripts for the
            // current page before the forwarder sees the progress.
            super.onProgressChanged(view, newProgress);
            if (chromeCallback != null) {
                ((WebChromeForwarder) chromeCallback).onProgressChanged((AppWebView) view, newProgress);
            }
            // For example, progress 85 unblocks images and 80 does not; onPageFinished unblocks
            // them in any case.
            if (newProgress > 80) {
                view.getSettings().setBlockNetworkImage(false);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            if (chromeCallback != null) {
                ((WebChromeForwarder) chromeCallback).onReceivedTitle((AppWebView) view, title);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // uploadMessageArray is the only reference kept to the page's callback, so the chosen
            // Uris can be reported after the chooser started with request code 100 returns.
            uploadMessageArray = filePathCallback;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            // Without an Activity no result can be received, so the page is told at once that
            // nothing was picked and the stored callback is dropped.
            if (getContext() != null && getContext() instanceof Activity) {
                ((Activity) getContext()).startActivityForResult(Intent.createChooser(i, "请选择"), 100);
            } else {
                uploadMessageArray = null;
                filePathCallback.onReceiveValue(null);
            }
            // Returning true tells the WebView that this chooser request is handled here in both
            // branches.
            return true;
        }
    }

    public class AppDownloadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            DebugLog.debug("DownloadWrapperListener", url + "");
            try {
                // Downloads are not fetched in-app; the URL is handed to any app that can view it,
                // and a failure such as having no matching app is only printed.
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                getContext().startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
