/*
 * Turns WebView page lifecycle events into JS bridge messages. Start, error and finish each
 * publish a JSON payload holding this web view's htmlId and the URL as src, addressed to the
 * owning page's web view. Nothing is sent while the host has no page.
 */
package app.webview.client;

import android.graphics.Bitmap;
import android.util.ArrayMap;
import android.webkit.CookieManager;
import android.webkit.WebView;

import app.host.MiniAppContext;

import com.tt.miniapphost.AppBrandLogger;

import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PageEventClient implements Logger.PageCallback {

    public final Logger host;

    public PageEventClient(Logger host) {
        this.host = host;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        dispatchEvent(url, "onWebviewStartLoad");
    }

    @Override
    public void onPageError(WebView view, int errorCode, String description, String failingUrl) {
        dispatchEvent(failingUrl, "onWebviewError");
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        dispatchEvent(url, "onWebviewFinishLoad");
        // Flushes cookies after each finished load, so that cookies set during it are written to
        // persistent storage.
        CookieManager.getInstance().flush();
    }

    public final void dispatchEvent(String src, String eventType) {
        if (host.page == null) {
            return;
        }
        Map<String, Object> map = new ArrayMap<>();
        Set<Map.Entry<String, Object>> entrySet;
        JSONObject jsonObject = new JSONObject();
        map.put("htmlId", host.getWebViewId());
        map.put("src", src);
        entrySet = map.entrySet();
        try {
            for (Map.Entry<String, Object> entry : entrySet) {
                jsonObject.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            // A failing put is only logged, and the partly built JSON is still published.
            AppBrandLogger.stacktrace(6, "JsonBuilder", e.getStackTrace());
        }
        MiniAppContext.getInstance().getJsBridge().publish(host.page.getWebViewId(), eventType, jsonObject.toString());
    }
}
