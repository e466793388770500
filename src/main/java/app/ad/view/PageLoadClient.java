/*
 * Reports a WebView's page start and finish to ClickTracker and fires the listener's onShow on the
 * first finished page. It also routes link taps. An http URL tapped after the first 800 ms counts
 * as a click and opens in the in-app web view activity; earlier ones load in place. tel: and sms:
 * links go to the system, and other schemes go out as browsable VIEW intents.
 */
package app.ad.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sdk.ad.base.proxy.webview.DefaultWebViewActivityImpl;

import java.util.List;

import ad.report.util.ReportUtil;
import app.tracking.ClickTracker;

public class PageLoadClient extends WebViewClient {

    /**
     * Latches on the first onPageFinished, so onShow fires once per client even when later pages
     * or redirects finish.
     */
    public boolean loaded = false;

    /**
     * Set at construction and compared with the clock in shouldOverrideUrlLoading to tell early
     * automatic loads from taps.
     */
    public long startTime;

    public PageLoadListener pageListener;

    public PageLoadClient(PageLoadListener pageListener) {
        this.pageListener = pageListener;
        this.loaded = false;
        this.startTime = System.currentTimeMillis();
    }


    public interface PageLoadListener {
        void onShow();
        void onClick();
    }


    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }


    @Override
    public void onPageFinished(WebView view, String url) {
        ClickTracker.trackPageFinished(view);
        if (!loaded) {
            loaded = true;
            if (pageListener != null) {
                pageListener.onShow();
            }
        }
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap bitmap) {
        ClickTracker.trackPageStarted(view);
        super.onPageStarted(view, url, bitmap);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // http or https 开头的就在内置浏览器中打开
        try {
            if (url.startsWith("http") || url.startsWith("https")) {
                // For example, a tap 1200 ms after construction opens the activity and returns
                // true, while one at 500 ms returns false and the WebView loads the URL itself;
                // with no listener every http URL loads in place.
                if (pageListener != null && Math.abs(System.currentTimeMillis() - startTime) > 800) {
                    pageListener.onClick();
                    DefaultWebViewActivityImpl.launch(ReportUtil.appContext, url, true);
                    return true;
                }
                return false;
            } else {
                // 非http或https只接在三方浏览器中打开
                if (url.startsWith("tel:") || url.startsWith("sms:")) {
                    // 启动系统电话拨号器
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    view.getContext().startActivity(intent);
                    return true;
                }
                // Other schemes are parsed as intent URIs; clearing component and selector stops
                // the link from naming a specific activity, and NEW_TASK lets the start work from
                // a non-Activity context.
                Intent intent = Intent.parseUri(url, 0);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Intent.ACTION_VIEW);
                List<ResolveInfo> resolves = view.getContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                // Without a matching activity the intent is dropped.
                if (resolves != null && resolves.size() > 0) {
                    view.getContext().startActivity(intent);
                }
            }
        } catch (Exception e) {
        }
        // Returning true here, even after an exception, stops the WebView from loading the URL
        // itself.
        return true;
    }

    public PageLoadClient() {
        this.loaded = false;
        this.startTime = System.currentTimeMillis();
    }
}
