/*
 * Wraps one SDK native ad item so host code can build views, bind clicks, show video and receive
 * show, click and close events. The host gets views from getAdView, passes the root to
 * bindRootView, then calls bindView for clicks and events, and attachData for video. Video items
 * start preloading in the constructor. onVideoCached, attachData and GdtVideoListener share
 * videoCached and videoCallback, so a cache result reaches the host whichever comes first.
 */
package app.ad.sdk.gdt.binder;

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
import ad.gdt.config.GdtAdParams;
import app.ad.gdt.GdtNativeAdData;
import ad.report.util.ReportUtil;
import app.tracking.ClickTracker;

import com.qq.e.ads.ADActivity;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.VideoPreloadListener;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.List;

/**
 * Wraps one NativeUnifiedADData for the host views. It also listens for video preload, so
 * attachData can report a cache that finished earlier.
 */
public class GdtNativeAdBinder implements AdController, AdCodeProvider, VideoPreloadListener {
	public GdtAdParams adParams;
	public NativeUnifiedADData nativeData;
	/**
	 * Set only by bindRootView. It is passed to every state callback and hidden by the default
	 * close handler, so it stays null until bindRootView runs.
	 */
	public View adContainer;

	public NativeAdData appInfoProvider;
	public VideoAdListener videoCallback;
	/**
	 * Becomes true in onVideoCached and is never reset. attachData reads it to replay a cache
	 * result that arrived early.
	 */
	public boolean videoCached;

	/**
	 * Null when this object was built as a detail binder, so getDelegate on a detail binder
	 * returns null.
	 */
	public AdController detailDelegate;

	public GdtNativeAdBinder(NativeUnifiedADData d, GdtAdParams adParams, boolean detailDelegate) {
		nativeData = d;
		this.adParams = adParams;
		appInfoProvider = new GdtNativeAdData(d);

		// The flag stops the nesting: the detail binder passes true, so it does not create another
		// delegate.
		if (!detailDelegate) {
			this.detailDelegate = new GdtNativeAdDetailBinder(d, adParams);
		}

		// 视频类广告，预加载视频
		if (nativeData.getAdPatternType() == 2) {
			// The result arrives in onVideoCached, which may run before attachData has been called.
			nativeData.preloadVideo(this);
		}
	}

	@Override
	public View getAdView(Context context, int viewType) {
		// 1: 视频视图, 0: 广告容器
		if (viewType == 1) {
			return new MediaView(context);
		} else if (viewType == 0) {
			return new NativeAdContainer(context);
		}

		// Any view type other than 0 or 1 gets no view.
		return null;
	}

	@Override
	public void bindRootView(ViewGroup adContainer) {
		this.adContainer = adContainer;
	}

	@Override
	public void destroy() {
		if (nativeData != null) nativeData.destroy();
	}

	@Override
	public void resume() {
		if (nativeData != null) nativeData.resume();
	}

	@Override
	public AdCodeProvider getAdBinder() {
		return this;
	}

	@Override
	public AdController getDelegate() {
		return detailDelegate;
	}

	@Override
	public NativeAdData getAdInfo() {
		return appInfoProvider;
	}

	@Override
	public boolean isValid() {
		// Returns true whatever the state of the ad data.
		return true;
	}

	@Override
	public boolean isAdActivity(Activity activity) {
		return activity instanceof ADActivity;
	}

	@Override
	public boolean isDarkMode() {
		// Unlike getCodeId, this does not check adParams for null.
		return adParams.isDarkMode();
	}

	@Override
	public String getAdProvider() {
		return "gdt_native";
	}

	@Override
	public String getCodeId() {
		return (adParams != null) ? adParams.getCodeId() : null;
	}

	@Override
	public PageLoadClient.PageLoadListener getAdStyle() {
		return NativeAdHelper.createPageListener(this);
	}

	@Override
	public void setListener(AdDownloadCallback downloadCallback) {
	}

	@Override
	public void changeDownloadStatus() {}

	@Override
	public boolean isLimitImgHeight() {
		return adParams.isLimitImgHeight();
	}

	@Override
	public void bindView(Activity activity, ViewGroup ld_viewGroup, List<View> clickViews, List<View> skipViews,
							 final View closeView, final IAdStateListener callback) {
		// Click views are registered on the SDK data. Exposure, click and status events go to the
		// callback. The close view reports onAdClose.
		NativeAdContainer layer;
		try {
			// The container made by getAdView with type 0 is expected as the first child of the
			// group.
			layer = (NativeAdContainer) ld_viewGroup.getChildAt(0);
		} catch (Exception e) {
			// A ClassCastException from a first child that is not a NativeAdContainer ends up
			// here.
			e.printStackTrace();
			layer = null;
		}


		nativeData.bindAdToView(layer.getContext(), layer, null, clickViews);

		//注册广告曝光、点击及状态变化监听
		nativeData.setNativeAdEventListener(new NativeADEventListener() {

			@Override
			public void onADExposed() {
				// The logged name is the app name, or the ad title when the app name is empty.
				if (AdSdkConfig.debug)
					ReportUtil.logDebug("[GDTAdDataBinder|onADExposed] " + (TextUtils.isEmpty(appInfoProvider.getAppName()) ? nativeData.getTitle() : appInfoProvider.getAppName()));

				// Callbacks pass the view given to bindRootView, so bindRootView should be called
				// before binding.
				if (callback != null) callback.onAdShow(GdtNativeAdBinder.this, adContainer);
			}

			@Override
			public void onADClicked() {
				// Routed through notifyClicked so that GdtNativeAdDetailBinder can send clicks to
				// onDetailClick instead.
				notifyClicked(callback);
			}

			@Override
			public void onADError(AdError error) {
			}

			@Override
			public void onADStatusChanged() {
				// Only the first skip view is used. It is cast to TextView, and its text is set to
				// the current button text on each status change.
				if (skipViews != null && !skipViews.isEmpty()) {
					TextView btnText = (TextView) skipViews.get(0);
					if (btnText != null) {
						btnText.setText(appInfoProvider.getButtonText());
					}
				}
			}
		});

		if (closeView != null) {
			//关闭按钮已有点击监听时，挂接到原监听上
			if (closeView.hasOnClickListeners()) ReportUtil.hookClickListener(closeView, new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ClickTracker.trackClick(v);
					if (callback != null) callback.onAdClose(GdtNativeAdBinder.this, adContainer);
				}
			});
			else closeView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ClickTracker.trackClick(v);
					if (AdSdkConfig.debug) ReportUtil.logDebug("[GDTAdDataBinder|onADClosed]");

					// The default close handler hides and empties the container before reporting
					// close. The cast holds because bindRootView only takes a ViewGroup.
					adContainer.setVisibility(View.GONE);
					if (((ViewGroup) adContainer).getChildCount() > 0) {
						((ViewGroup) adContainer).removeAllViews();
					}

					if (callback != null) callback.onAdClose(GdtNativeAdBinder.this, adContainer);
				}
			});
		}
	}

	/**
	 * Public and overridable, so a subclass can redirect click reporting without touching the
	 * event listener set up in bindView.
	 */
	public void notifyClicked(IAdStateListener callback) {
		if (AdSdkConfig.debug)
			ReportUtil.logDebug("[GDTAdDataBinder|onADClicked] " + (TextUtils.isEmpty(appInfoProvider.getAppName()) ? nativeData.getTitle() : appInfoProvider.getAppName()));

		if (callback != null) callback.onAdClick(this, adContainer);
	}

	@Override
	public void onVideoCacheFailed(int i, String s) {
		// A failed cache is only logged. videoCached stays false and videoCallback is not told.
		ReportUtil.logDebug(nativeData.getTitle() + " onVideoCacheFailed error: " + s);
	}

	@Override
	public void onVideoCached() {
		ReportUtil.logDebug(nativeData.getTitle() + " onVideoCached ");

		videoCached = true;
		// When attachData has not run yet, videoCallback is null, and attachData later replays the
		// result from videoCached.
		if (videoCallback != null) videoCallback.onVideoCached();
	}

	@Override
	public void attachData(View videoView, final VideoAdListener callback) {
		// Stored before binding, so a cache result or a GdtVideoListener error after this point
		// reaches this callback.
		videoCallback = callback;

		// videoView must be a MediaView, such as the one getAdView returns for type 1.
		final MediaView mediaView = (MediaView) videoView;

		// The video plays muted, with a cover image and a progress bar and the detail page
		// enabled, but without user control.
		VideoOption option = new VideoOption.Builder().setAutoPlayPolicy(0).setAutoPlayMuted(true).setNeedCoverImage(true).setNeedProgressBar(true).setEnableDetailPage(true).setEnableUserControl(false).build();
		nativeData.bindMediaView(mediaView, option, new GdtVideoListener(this, mediaView));

		// Covers a preload that finished before this call. Without it, the callback would never
		// learn of that cache.
		if (videoCached && null != callback) callback.onVideoCached();
	}
}
