package com.qihoo360.crazyidiom.webview.safewebview;

import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.Locale;

/**
 * A function the page passed to a bridge method. The page-side stub keeps the function in its
 * queue under index; apply calls it there with the given arguments.
 */
public class JsCallback {
    private static final String CALLBACK_SCRIPT = "javascript:%s.callback(%d,[%s]);";

    private final WeakReference<WebView> webViewRef;
    private final String interfaceName;
    private final int index;

    public JsCallback(WebView webView, String interfaceName, int index) {
        this.webViewRef = new WeakReference<>(webView);
        this.interfaceName = interfaceName;
        this.index = index;
    }

    public void apply(Object... args) throws JsCallbackException {
        final WebView webView = webViewRef.get();
        if (webView == null) {
            throw new JsCallbackException("the WebView of this callback is gone");
        }
        StringBuilder values = new StringBuilder();
        if (args != null) {
            for (Object arg : args) {
                if (values.length() > 0) {
                    values.append(',');
                }
                values.append(toScriptValue(arg));
            }
        }
        final String script = String.format(Locale.US, CALLBACK_SCRIPT, interfaceName, index, values);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            webView.loadUrl(script);
        } else {
            webView.post(() -> webView.loadUrl(script));
        }
    }

    private static String toScriptValue(Object arg) {
        if (arg == null) {
            return "null";
        }
        if (arg instanceof Number || arg instanceof Boolean || arg instanceof JSONObject || arg instanceof JSONArray) {
            return String.valueOf(arg);
        }
        return JSONObject.quote(String.valueOf(arg));
    }

    public static class JsCallbackException extends Exception {
        public JsCallbackException(String message) {
            super(message);
        }
    }
}
