// Stand-in for the mini-app runtime's web-view inserter: adds a WebView loading the url (with the referer) over the activity's content at the given place and size. Called members only.
package app.host.core.web;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.bridge.InsertListener;

import java.util.Collections;

public final class WebViewInserter {
    private WebViewInserter() {
    }

    public static void insert(final Activity activity, final String url, final String referer,
            final FrameLayout.LayoutParams params, final InsertListener listener) {
        if (activity == null) {
            listener.onFailed("no current activity");
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebView webView = new WebView(activity);
                FrameLayout content = activity.findViewById(android.R.id.content);
                content.addView(webView, params);
                webView.loadUrl(url, Collections.singletonMap("Referer", referer));
                listener.onInserted(webView);
            }
        });
    }
}
