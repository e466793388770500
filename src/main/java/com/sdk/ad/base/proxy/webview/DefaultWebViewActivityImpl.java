/*
 * Hosts an ad landing page in a full-screen WebView activity. Callers start it through launch,
 * which packs the URL and a title-bar flag into the intent. onCreate reads them back and finishes
 * at once when the URL is missing or empty. Otherwise it wires the layout, a title chrome client
 * that reports page titles to onTitleReceived, a page-load client and a download handler, then
 * loads the URL. The back key and the on-screen back button both walk the WebView history before
 * closing the activity, and every touch and back-button click is also passed to ClickTracker.
 */
package com.sdk.ad.base.proxy.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.ad.AdSdkConfig;
import app.ad.view.DownloadHandler;
import app.ad.view.PageLoadClient;
import app.ad.view.TitleChromeClient;
import ad.card.view.Ids;
import ad.card.view.Layouts;
import app.tracking.ClickTracker;

/**
 * 浏览器处理落地页.
 *
 */
public class DefaultWebViewActivityImpl extends Activity implements TitleChromeClient.TitleListener, View.OnClickListener {

    /**
     * Used only for log lines, which are written only while AdSdkConfig.debug is set.
     */
    private static final String TAG = "DefaultWebViewActivity";
    /**
     * 跳转页
     */
    public WebView webView;
    /**
     * 标题栏
     */
    public View titleBar;
    /**
     * 标题View
     */
    public TextView titleView;
    /**
     * Back arrow inside the title bar; its clicks reach onClick, which recognises it by Ids.back.
     */
    public ImageView backButton;


    /**
     * A null or empty url is dropped without starting anything. The extra keys "url" and
     * "showTitleBar" are the ones onCreate reads, so both sides must change together.
     */
    public static void launch(Context context, String url, boolean isShowTitleBar) {
        if (TextUtils.isEmpty(url)) {
            if (AdSdkConfig.debug) {
                Log.e(TAG, "Url is empty!");
            }
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("url", url);
        intent.putExtra("showTitleBar", isShowTitleBar);

        intent.setClass(context, DefaultWebViewActivityImpl.class);
        // A non-Activity context, such as the application context, has no task to join, so
        // FLAG_ACTIVITY_NEW_TASK is needed for startActivity to succeed from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Any Throwable from starting the activity is swallowed and only logged in debug mode, so
        // launch never throws to its caller.
        try {
            context.startActivity(intent);
        } catch (Throwable e) {
            if (AdSdkConfig.debug) {
                Log.e(TAG, "Failed to start activity!", e);
            }
        }
    }


    @Override
    public void onBackPressed() {
        // Back first steps through the page history; only when the WebView has no earlier page
        // does the activity itself close.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            // Errors from the default back handling are caught so they do not propagate out of the
            // key event.
            try {
                super.onBackPressed();
            } catch (Throwable e) {
                // ignore;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every click routed here is recorded before it is acted on, whatever view it came from.
        ClickTracker.track(v);
        if (v.getId() == Ids.back) {
            onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent without the url extra, such as one not built by launch, closes the activity
        // before any layout is set.
        if (!getIntent().hasExtra("url")) {
            if (AdSdkConfig.debug) {
                Log.e(TAG, "Url is empty!");
            }
            finish();
            return;
        }
        String url = getIntent().getStringExtra("url");

        boolean showTitleBar = getIntent().getBooleanExtra("showTitleBar", false);


        // Also covers a url extra that is present but null or empty, which the hasExtra check
        // above lets through.
        if (TextUtils.isEmpty(url)) {
            if (AdSdkConfig.debug) {
                Log.e(TAG, "Url is empty!");
            }
            finish();
            return;
        }
        if (AdSdkConfig.debug) {
            Log.i(TAG, "Open page " + url);
        }
        Window window = getWindow();
        // requestFeature must run before setContentView, or the window throws, which is why the
        // window is set up ahead of the layout.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = window.getAttributes();
        // Flags are ORed into the existing attributes so the page is full screen, can show over
        // the lock screen and turns the display on.
        params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        params.flags |= WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
        params.flags |= WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON;
        setContentView(Layouts.activity_default_web_view_impl);
        webView = (WebView) findViewById(Ids.webview);
        titleBar = findViewById(Ids.title_bar);
        titleView = (TextView) findViewById(Ids.title);
        backButton = (ImageView) findViewById(Ids.back);
        // Without a true showTitleBar the bar is GONE, so it takes no space at all rather than
        // leaving a blank strip.
        titleBar.setVisibility(showTitleBar ? View.VISIBLE : View.GONE);
        backButton.setOnClickListener(this);

        TitleChromeClient titleClient = new TitleChromeClient();
        // Registers this activity so each title the page reports reaches onTitleReceived.
        titleClient.titleListener = this;
        webView.setWebChromeClient(titleClient);
        // 跳转
        webView.setWebViewClient(new PageLoadClient());

        webView.setHorizontalScrollbarOverlay(true);
        webView.setVerticalScrollBarEnabled(true);
        webView.setVerticalScrollbarOverlay(true);
        webView.setScrollbarFadingEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        webView.setDownloadListener(new DownloadHandler());

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setDisplayZoomControls(false);
        // Mixed-content mode exists only from API 21; older versions keep the WebView default.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationEnabled(true);
        // Geolocation data is stored in the parent directory of the app's database path.
        webSettings.setGeolocationDatabasePath(
                getApplicationContext().getDatabasePath(" ").getParent());
        webSettings.setDomStorageEnabled(true);
        webSettings.setUserAgentString("qh_ad_sdk");
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);

        // 加载页面
        webView.loadUrl(url);

    }


    @Override
    public void onDestroy() {
        // release the web view
        if (webView != null) {
            // The destroyed WebView is nulled so onBackPressed's null check skips it afterwards.
            webView.destroy();
            webView = null;
        }
        super.onDestroy();

    }


    @Override
    public void onPause() {
        super.onPause();
        // The WebView is paused after the activity and, in onResume, resumed before it, so it
        // never runs while the activity is paused.
        webView.onPause();
    }

    @Override
    public void onResume() {
        webView.onResume();
        super.onResume();
    }

    /**
     * 响应标题变更
     */
    @Override
    public void onTitleReceived(String title) {
        // The text is set even when the title bar is hidden, so showing the bar later needs no
        // refresh.
        titleView.setText(title);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch is recorded before normal dispatch, and the dispatch result is returned
        // unchanged.
        ClickTracker.track(ev);
        return super.dispatchTouchEvent(ev);
    }
}
