/*
 * Hosts an HTML ad in an AdWebView, and all the setup happens in the constructor. It takes sizes
 * from the AdConfig, sets the web view's background, settings and download handler, and wraps the
 * controller's ad style listener in a ClickShowListener for page show and click events. It then
 * binds this view with the controller and loads the ad's HTML URL. adData must not be null,
 * because the constructor and onAttachedToWindow call it directly.
 */
package ad.card.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.RelativeLayout;

import app.ad.core.base.listener.IAdStateListener;
import app.ad.config.AdConfig;
import app.ad.model.AdController;
import app.util.DisplayUtil;
import app.ad.view.AdWebView;
import app.ad.view.DownloadHandler;
import app.ad.view.PageLoadClient;
import ad.report.util.ReportUtil;

import java.util.ArrayList;
import java.util.List;

public class WebAdView extends RelativeLayout {

    public AdWebView webView;
    /**
     * -1 equals LayoutParams.MATCH_PARENT, so the width fills the parent unless the config gives a
     * positive width; the height defaults to 300dp.
     */
    public int adWidthPx = -1;
    public int adHeightPx = DisplayUtil.dpToPx(300);

    public AdController adData;
    public IAdStateListener adConfig;


    public WebAdView(Context context, AdConfig adConfigs, AdController adData, IAdStateListener adConfig) {
        super(context);
        // Zero or negative config values keep the defaults; positive values are converted from dp
        // to pixels.
        if (adConfigs.getAdWidth() > 0)
            adWidthPx = DisplayUtil.dpToPx(adConfigs.getAdWidth());

        if (adConfigs.getAdHeight() > 0)
            adHeightPx = DisplayUtil.dpToPx(adConfigs.getAdHeight());

        this.adData = adData;
        this.adConfig = adConfig;
        PageLoadClient.PageLoadListener nativeAdListener = adData.getAdStyle();

        webView = new AdWebView(getResContent());
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        if (adData.isTransparentBackground())
            webView.setBackgroundColor(0);
        else
            webView.setBackgroundColor(Color.WHITE);

        webView.setWebViewClient(new PageLoadClient(new ClickShowListener(this, nativeAdListener)));
        webView.setDownloadListener(new DownloadHandler());
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webSettings.setSupportZoom(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        LayoutParams params = new LayoutParams(adWidthPx, adHeightPx);
        // The web view sits 10dp below the top of this container.
        params.topMargin = DisplayUtil.dpToPx(10);

        addView(webView, params);

        List<View> showViews = new ArrayList<>();
        // This container is the show view and the web view is the only click view.
        showViews.add(this);
        List<View> clickViews = new ArrayList<>();
        clickViews.add(webView);
        // Uses the view's own context when it is an Activity, otherwise the current activity from
        // ReportUtil.
        Activity activity = (getContext() instanceof Activity) ? (Activity) getContext() : ReportUtil.getCurrentActivity();
        adData.bindView(activity, this, showViews, clickViews, null, adConfig);

        // The URL is loaded only after the listeners are set and the view is bound, so page show
        // and click events reach the wrapped listener.
        webView.loadUrl(adData.getAdInfo().getHtmlUrl());
    }

    public Context getResContent() {
        return ReportUtil.wrapContext(getContext());
    }

    @Override
    public Resources getResources() {
        return this.getResContent().getResources();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Unlike AppItemView, attachment only notifies the controller; binding has already
        // happened in the constructor.
        adData.onViewAttached(this);
    }
}
