/*
 * Adapts one TTNativeAd from the com.bytedance open ad SDK to the app's AdController and
 * AdCodeProvider interfaces. The constructor wraps the ad in TtNativeAdData. bindView then
 * registers the container's first child and the click lists with the SDK, and its interaction
 * callback forwards clicks, creative clicks and shows to the IAdStateListener held in adListener.
 * Each show installs AppDownloadListener, which writes the download state onto the first
 * creative-click view. The close view gets either a hooked listener or adClickListener, and
 * adClickListener can open the SDK dislike dialog, whose choice dislikeCallback reports. clickView
 * is passed to every listener call, so setClickView should run before events arrive.
 */
package app.ad.csj.binder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ad.AdSdkConfig;
import app.ad.core.base.listener.AdDownloadCallback;
import app.ad.core.base.listener.IAdStateListener;
import app.ad.core.base.listener.VideoAdListener;
import app.ad.model.AdCodeProvider;
import app.ad.model.AdController;
import app.ad.model.NativeAdHelper;
import app.ad.model.NativeAdData;
import app.ad.view.PageLoadClient;
import app.ad.toutiao.TtNativeAdData;
import ad.report.util.ReportUtil;
import app.tracking.ClickTracker;

import com.bytedance.sdk.openadsdk.DownloadStatusController;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.sdk.ad.csj.config.CSJAdSourceConfig;

import java.util.List;

public class BaseAdDataBinder implements AdController, AdCodeProvider {

    /**
     * SDK ad being adapted; bindView returns early and adClickListener does nothing while it is
     * null.
     */
    public TTNativeAd nativeAd;
    public CSJAdSourceConfig config;
    /**
     * Set by bindView; every SDK callback reads this field at call time, so a later bindView
     * redirects events from earlier registrations too.
     */
    public IAdStateListener adListener;
    /**
     * Activity from bindView, used only when the dislike dialog is first created.
     */
    public Activity activity;
    /**
     * Created on the first close click while ReportUtil.contextProvider is enabled, and reused on
     * later clicks.
     */
    public TTAdDislike dislikeDialog;
    /**
     * View passed to every listener callback and hidden on close; it stays null until setClickView
     * is called.
     */
    public View clickView;
    /**
     * The creativeClickViews list from bindView; its first element must be a TextView, because
     * AppDownloadListener casts it to show the download state.
     */
    public List<View> textViews;
    /**
     * Built once in the constructor; getAdInfo returns this same instance every time.
     */
    public NativeAdData adInfo;

    public BaseAdDataBinder(TTNativeAd ad, CSJAdSourceConfig config) {
        nativeAd = ad;
        this.config = config;
        adInfo = new TtNativeAdData(nativeAd);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void attachData(View adDataView, VideoAdListener videoListener) {

    }

    @Override
    public void reset() {

    }

    @Override
    public void setListener(AdDownloadCallback listener) {

    }

    @Override
    public boolean checkActivity(Activity activity) {
        return false;
    }

    @Override
    public boolean isDarkMode() {
        return config.isDarkMode();
    }

    @Override
    public boolean isLimitImgHeight() {
        return config.isLimitImgHeight();
    }

    @Override
    public NativeAdData getAdInfo() {
        return adInfo;
    }

    @Override
    public AdCodeProvider getAdBinder() {
        return this;
    }

    @Override
    public String getAdProvider() {
        // Fixed provider tag that tells this binder apart from the gdt listener in GdtAdImpl.
        return "csj";
    }

    @Override
    public PageLoadClient.PageLoadListener getAdStyle() {
        // Delegates to NativeAdHelper with this binder as the source of the page listener.
        return NativeAdHelper.createPageListener(this);
    }

    /**
     * Reports the ad as usable without any check of its state.
     */
    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void changeDownloadStatus() {
        // The controller can be null, so the toggle and the debug log only happen when the SDK
        // provides one.
        DownloadStatusController controller = nativeAd.getDownloadStatusController();
        if (controller != null) {
            controller.changeDownloadStatus();
            if (AdSdkConfig.debug) {
                ReportUtil.logDebug("[CSJBaseAdDataBinder]改变下载状态");
            }
        }
    }

    @Override
    public String getCodeId() {
        // A null config yields a null code id instead of an exception.
        if (config == null) {
            return null;
        }
        return config.getCodeId();
    }

    @Override
    public void bindView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeClickViews, View closeView, IAdStateListener listener) {
        // Without an ad nothing is registered, and activity, adListener and textViews keep their
        // old values.
        if (nativeAd == null) {
            return;
        }
        this.activity = activity;
        this.adListener = listener;
        this.textViews = creativeClickViews;
        // Registers container.getChildAt(0) rather than the container itself, so the container's
        // first child must be a ViewGroup or the cast throws ClassCastException.
        nativeAd.registerViewForInteraction((ViewGroup) container.getChildAt(0), clickViews, creativeClickViews, closeView,new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                if (AdSdkConfig.debug) {
                    ReportUtil.logDebug("[CSJBaseAdDataBinder|onAdClicked]");
                }
                notifyClicked(adListener);
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                if (AdSdkConfig.debug) {
                    ReportUtil.logDebug("[CSJBaseAdDataBinder|onAdCreativeClick]");
                }
                if (adListener != null) {
                    adListener.onAdCreativeClick(BaseAdDataBinder.this, clickView);
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                if (AdSdkConfig.debug) {
                    ReportUtil.logDebug("[CSJBaseAdDataBinder|onAdShow]");
                }
                if (adListener != null) {
                    adListener.onAdShow(BaseAdDataBinder.this, clickView);
                }
                // A new AppDownloadListener is set on each show, so download labels only start
                // updating after the ad has been shown.
                nativeAd.setDownloadListener(new AppDownloadListener());
            }
        });
        if (closeView != null) {
            // A close view that already has a click listener is handed to
            // ReportUtil.hookClickListener with a callback that tracks the click and reports
            // onAdClose; otherwise adClickListener is installed, which adds the dislike flow.
            if (closeView.hasOnClickListeners()) {
                ReportUtil.hookClickListener(closeView, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickTracker.trackClick(v);
                        if (adListener != null) {
                            adListener.onAdClose(BaseAdDataBinder.this, clickView);
                        }
                    }
                });
            } else {
                closeView.setOnClickListener(adClickListener);
            }
        }
    }

    /**
     * Close handling for a close view with no prior listener: with ReportUtil.contextProvider
     * enabled it shows the SDK dislike dialog and leaves closing to dislikeCallback; otherwise it
     * hides clickView and reports onAdClose at once.
     */
    public View.OnClickListener adClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);
            if (nativeAd == null) {
                return;
            }
            if (ReportUtil.contextProvider.isEnabled()) {
                if (dislikeDialog == null) {
                    // Created lazily with the activity from bindView and kept, so later clicks
                    // reuse the same dialog and callback.
                    dislikeDialog = nativeAd.getDislikeDialog(activity);
                    dislikeDialog.setDislikeInteractionCallback(dislikeCallback);
                }
                dislikeDialog.showDislikeDialog();
            } else {
                if (clickView != null) {
                    clickView.setVisibility(View.GONE);
                }
                if (adListener != null) {
                    adListener.onAdClose(BaseAdDataBinder.this, clickView);
                }
            }
        }
    };

    /**
     * A selection forwards position and value, hides clickView and reports close, all only when
     * adListener is set; cancel and refuse leave the ad in place.
     */
    public TTAdDislike.DislikeInteractionCallback dislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
        @Override
        public void onSelected(int position, String value) {
            if (adListener != null) {
                adListener.onDislikeClick(BaseAdDataBinder.this, position, value);
                if (clickView != null) {
                    clickView.setVisibility(View.GONE);
                }
                adListener.onAdClose(BaseAdDataBinder.this, clickView);
            }
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onRefuse() {

        }
    };

    /**
     * Maps SDK download states onto the text of the first creative-click view: idle, paused,
     * failed, finished and installed each set a fixed label, and active shows a percentage. Every
     * method skips a null or empty list.
     */
    public class AppDownloadListener implements TTAppDownloadListener {

        @Override
        public void onIdle() {
            if (AdSdkConfig.debug) {
                ReportUtil.logDebug("[CSJBaseAdDataBinder|onIdle]");
            }
            if (textViews != null && !textViews.isEmpty()) {
                TextView tv = (TextView) textViews.get(0);
                if (tv != null) {
                    tv.setText("下载");
                }
            }
        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            if (AdSdkConfig.debug) {
                ReportUtil.logDebug("[CSJBaseAdDataBinder|onDownloadActive]");
            }
            if (textViews != null && !textViews.isEmpty()) {
                // Computed in long before the cast, so currBytes*100 cannot overflow int; e.g. 750
                // of 1000 bytes gives 75, 999 gives 99 after truncation, and a total of 0 or less
                // shows 0 instead of dividing by zero.
                int pct = totalBytes > 0 ? (int) (currBytes * 100 / totalBytes) : 0;
                TextView tv = (TextView) textViews.get(0);
                if (tv != null) {
                    tv.setText(pct + "%");
                }
            }
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            if (AdSdkConfig.debug) {
                ReportUtil.logDebug("[CSJBaseAdDataBinder|onDownloadPaused]");
            }
            if (textViews != null && !textViews.isEmpty()) {
                TextView tv = (TextView) textViews.get(0);
                if (tv != null) {
                    tv.setText("继续");
                }
            }
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            if (AdSdkConfig.debug) {
                ReportUtil.logDebug("[CSJBaseAdDataBinder|onDownloadFailed]");
            }
            if (textViews != null && !textViews.isEmpty()) {
                TextView tv = (TextView) textViews.get(0);
                if (tv != null) {
                    tv.setText("重试");
                }
            }
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            if (AdSdkConfig.debug) {
                ReportUtil.logDebug("[CSJBaseAdDataBinder|onDownloadFinished]");
            }
            if (textViews != null && !textViews.isEmpty()) {
                TextView tv = (TextView) textViews.get(0);
                if (tv != null) {
                    tv.setText("安装");
                }
            }
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            if (AdSdkConfig.debug) {
                ReportUtil.logDebug("[CSJBaseAdDataBinder|onInstalled]");
            }
            if (textViews != null && !textViews.isEmpty()) {
                TextView tv = (TextView) textViews.get(0);
                if (tv != null) {
                    tv.setText("打开");
                }
            }
        }
    }

    /**
     * Shared click path for the SDK's onAdClicked, which subclasses override to report a different
     * event. The debug log prefers the app name from adInfo and falls back to the ad title when
     * that name is empty.
     */
    public void notifyClicked(IAdStateListener listener) {
        if (AdSdkConfig.debug) {
            ReportUtil.logDebug("[CSJBaseAdDataBinder|onADClicked] " + (TextUtils.isEmpty(adInfo.getAppName()) ? nativeAd.getTitle() : adInfo.getAppName()));
        }
        if (listener != null) {
            listener.onAdClick(BaseAdDataBinder.this, clickView);
        }
    }

    @Override
    public void setClickView(View clickView) {
        this.clickView = clickView;
    }

    @Override
    public View getAdView(Context context, int action) {
        // Only action 1 returns the SDK's own ad view; any other action gives null.
        if (action == 1) {
            return nativeAd.getAdView();
        }
        return null;
    }
}
