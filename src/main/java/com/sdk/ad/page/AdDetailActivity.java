/*
 * Shows a full-screen detail page for one native ad. launch stores the controller's delegate and
 * the state listener in shared AdCache maps under an integer key, and passes only that key through
 * the Intent. onCreate looks both up, finishes early if the extras or the controller are missing,
 * then builds the view tree and hands the click views to the controller. onDestroy removes both
 * map entries, so a key must be launched again before it can be reused.
 */
package com.sdk.ad.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ad.model.AdController;
import app.ad.model.NativeAdData;
import app.ad.core.base.listener.IAdStateListener;
import ad.registry.AdCache;
import ad.card.view.Ids;
import ad.card.view.Layouts;
import app.tracking.ClickTracker;
import app.ad.info.AppInfoData;

import ad.report.util.ReportUtil;

import java.util.ArrayList;

public class AdDetailActivity extends Activity implements View.OnClickListener {

    public View backView;
    public View detailView;
    public ImageView imageView;
    public ImageView appIconView;
    public TextView appNameView;
    public TextView appDescView;
    public TextView downloadView;
    public NativeAdData adData;
    public AdController dataBinder;
    public IAdStateListener statListener;
    public int itemKey;

    /**
     * Each call overwrites any entry under the same itemkey. Two pages opened with one key
     * therefore share the latest controller and listener, and the first page destroyed removes the
     * entries for both.
     */
    public static void launch(Context context, AdController dataBinder, IAdStateListener listener, int itemkey) {
        AdCache.adDataMap.put(itemkey, dataBinder.getDelegate());
        AdCache.nativeAds.put(itemkey, listener);
        Intent intent = new Intent();
        intent.setClass(context, AdDetailActivity.class);
        // NEW_TASK allows the start to succeed from a non-Activity context such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("item_key", itemkey);
        ReportUtil.contextProvider.startActivity(context, intent);
        ReportUtil.logDebug("startActivity dataBinder = " + dataBinder + ", statListener = " + listener);
    }

    //---------------------覆写父类的方法---------------------

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Tracking runs before normal dispatch, so every touch on the page is recorded, even one
        // that a child view consumes.
        ClickTracker.track(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onClick(View v) {
        ClickTracker.track(v);
        if (v == backView) {
            this.finish();
            return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            itemKey = bundle.getInt("item_key");
            statListener = AdCache.nativeAds.get(itemKey);
            // The controller found here is the delegate that launch stored, not the controller
            // that was passed to launch.
            dataBinder = AdCache.adDataMap.get(itemKey);
            ReportUtil.logDebug("ad Detail onCreate mDataBinder = " + dataBinder + ", mStatListener = " + statListener);
            // A null statListener is allowed; only a missing controller closes the page.
            if (dataBinder != null) {
                adData = dataBinder.getAdInfo();
            } else {
                this.finish();
                return;
            }
        } else {
            this.finish();
            return;
        }


        FrameLayout container = new FrameLayout(this);
        detailView = LayoutInflater.from(this).inflate(Layouts.ad_detail_aty, null);
        // When the controller supplies a view, the detail layout is nested inside it; otherwise
        // the layout goes straight into the FrameLayout. The cast requires that view to be a
        // ViewGroup.
        ViewGroup content = (ViewGroup) dataBinder.getAdView(this, 0);
        if (content != null) {
            content.addView(detailView);
            container.addView(content);
        } else {
            container.addView(detailView);
        }

        setContentView(container);

        // Binding uses the outer container, so the controller sees the whole tree, including any
        // provider view.
        dataBinder.bindRootView(container);
        // 注册运营统计
        if (dataBinder.needRegisterStat()) {
            ReportUtil.contextProvider.attachView(this, container);
        }

        // These lookups must follow setContentView, since findViewById searches the content just
        // set.
        backView = this.findViewById(Ids.back);
        imageView = (ImageView) this.findViewById(Ids.img);
        appIconView = (ImageView) this.findViewById(Ids.app_icon);
        appNameView = (TextView) this.findViewById(Ids.app_name);
        appDescView = (TextView) this.findViewById(Ids.app_desc);
        downloadView = (TextView) this.findViewById(Ids.ad_download);

        backView.setOnClickListener(this);

        // Only the first image is shown; an empty list leaves the image view unset.
        if (!adData.getImageList().isEmpty()) {
            ReportUtil.loadImage(this, imageView, adData.getImageList().get(0));
        }
        ReportUtil.loadImageRounded(this, appIconView, adData.getIconUrl(), 16);
        String adTitle = adData.getTitle();
        AppInfoData appInfo = adData.getAppInfo();
        // For app ads, a non-empty app name from AppInfoData replaces the ad title; a null appInfo
        // or an empty name falls back to the title.
        if (adData.isAppAd()) {  // 下载类广告
            boolean modifyTitle = appInfo != null && !TextUtils.isEmpty(appInfo.appName);
            appNameView.setText(modifyTitle ? appInfo.appName : adTitle);
        } else {  // 非下载类广告
            appNameView.setText(adTitle);
        }
        appDescView.setText(adData.getDesc());
        downloadView.setText(adData.getButtonText());

        // 注册点击事件
        ArrayList<View> clickViews = new ArrayList<View>();
        // The download button is the only click view and the only creative view; backView is
        // passed to bindView separately.
        clickViews.add(downloadView);
        ArrayList<View> creativeViews = new ArrayList<View>();
        creativeViews.add(downloadView);
        dataBinder.bindView(this, container, clickViews, creativeViews, backView, statListener);

        // 移除容器中除应用图标外的第一个图片视图
        if (content != null && content.getChildCount() > 1) {
            for (int i = 0; i < content.getChildCount(); i++) {
                View childView = content.getChildAt(i);
                if (childView instanceof ImageView && childView.getId() != Ids.app_icon) {
                    content.removeView(childView);
                    break;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Clearing both entries stops the shared maps from holding this page's controller and
        // listener after it closes.
        AdCache.adDataMap.remove(itemKey);
        AdCache.nativeAds.remove(itemKey);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The button text is re-read each time the page resumes. downloadView stays null when
        // onCreate finished early, so the check skips that case.
        if (downloadView != null) {
            downloadView.setText(adData.getButtonText());
        }
    }
}
