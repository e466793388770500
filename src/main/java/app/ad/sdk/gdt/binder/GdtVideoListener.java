/*
 * Handles playback events for the media view bound in attachData. Most events are only logged with
 * the ad title read from the binder's data. On start it requests a hardware layer when the view is
 * not hardware accelerated. Errors are forwarded to the binder's current video callback and
 * reported as an ad action. The binder and view are fixed at construction and shared by every
 * event.
 */
package app.ad.sdk.gdt.binder;

import android.view.View;

import ad.report.util.ReportUtil;

import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

public class GdtVideoListener implements NativeADMediaListener {
	/**
	 * Read on each event rather than copied, so changes to the binder's data and videoCallback are
	 * seen by later events.
	 */
	public final GdtNativeAdBinder binder;
	public final MediaView mediaView;

	public GdtVideoListener(GdtNativeAdBinder binder, MediaView mediaView) {
		this.binder = binder;
		this.mediaView = mediaView;
	}

	@Override
	public void onVideoInit() {
		ReportUtil.logDebug(binder.nativeData.getTitle() + " onVideoStart");
	}

	@Override
	public void onVideoLoading() {}

	@Override
	public void onVideoReady() {
		ReportUtil.logDebug(binder.nativeData.getTitle() + " onVideoReady");
	}

	@Override
	public void onVideoLoaded(int i) {
		ReportUtil.logDebug(binder.nativeData.getTitle() + " onVideoLoaded");
	}

	@Override
	public void onVideoStart() {
		// The layer type changes only when the check finds the view unaccelerated. Otherwise the
		// view is left as it is.
		if (!mediaView.isHardwareAccelerated())
			mediaView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
		ReportUtil.logDebug(binder.nativeData.getTitle() + " onVideoStart");
	}

	@Override
	public void onVideoPause() {
		ReportUtil.logDebug(binder.nativeData.getTitle() + " onVideoPause");
	}

	@Override
	public void onVideoResume() {
		ReportUtil.logDebug(binder.nativeData.getTitle() + " onVideoResume");
	}

	@Override
	public void onVideoCompleted() {
		ReportUtil.logDebug(binder.nativeData.getTitle() + " onVideoCompleted");
	}

	@Override
	public void onVideoError(AdError error) {
		ReportUtil.logDebug(binder.nativeData.getTitle() + " onVideoError : " + error.getErrorMsg());

		// videoCallback is the listener from the latest attachData and is null if attachData was
		// never called.
		if (binder.videoCallback != null) binder.videoCallback.onVideoError();

		// Sent whether or not a video callback exists, so errors are reported even before
		// attachData has stored one.
		ReportUtil.reportAdAction("error", "onVideoError " + error.getErrorMsg());
	}

	@Override
	public void onVideoStop() {
		ReportUtil.logDebug(binder.nativeData.getTitle() + " onVideoStop");
	}

	@Override
	public void onVideoClicked() {
		ReportUtil.logDebug(binder.nativeData.getTitle() + " onVideoClicked");
	}
}
