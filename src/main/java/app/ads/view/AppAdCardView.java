/*
 * Extends the single-ad card with an app icon, name and description. findViews replaces the base
 * lookup with app-specific ids, and bindData fills these views after the base binding has run.
 */
package app.ads.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import app.ad.core.base.listener.IAdStateListener;
import app.ad.model.AdController;
import ad.card.view.Ids;
import ad.report.util.ReportUtil;

/**
 * 应用下载广告视图类
 */
public abstract class AppAdCardView extends AdBaseView {
    public ImageView appIconView;
    public TextView appNameView;
    public TextView appDescView;

    public AppAdCardView(Context context, AdController adController, IAdStateListener adEventListener) {
        super(context, adController, adEventListener);
    }

    /**
     * The base binding runs first, so the title it set from getDesc() is replaced by getTitle().
     * The icon is loaded by ReportUtil with corner value 10, and an empty app name falls back to
     * the title.
     */
    @Override
    public void bindData() {
        super.bindData();
        titleView.setText(adController.getAdInfo().getTitle());

        ReportUtil.loadImageRounded(getResContent(), appIconView, adController.getAdInfo().getIconUrl(), 10);

        String appName = TextUtils.isEmpty(adController.getAdInfo().getAppName()) ? adController.getAdInfo().getTitle() : adController.getAdInfo().getAppName();
        appNameView.setText(appName);
        if (appDescView != null) {
            appDescView.setText(adController.getAdInfo().getDesc());
        }
    }

    /**
     * Uses the download_btn id instead of ad_download. sourceView and deleteButton are not looked
     * up, so the base skips the source text and bindView receives a null delete button.
     */
    @Override
    public void findViews() {
        titleView = (TextView) findViewById(Ids.ad_title);
        appIconView = (ImageView) findViewById(Ids.app_icon);
        appNameView = (TextView) findViewById(Ids.app_name);
        appDescView = (TextView) findViewById(Ids.app_desc);
        downloadButton = (TextView) findViewById(Ids.download_btn);
        adLogoView = (ImageView) findViewById(Ids.ad_logo);
    }

}
