package app.ad.model;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import app.ad.core.base.listener.AdDownloadCallback;
import app.ad.core.base.listener.IAdStateListener;
import app.ad.core.base.listener.VideoAdListener;
import app.ad.view.PageLoadClient;

/**
 * One loaded native ad of any network: its material, how its views are registered and its
 * lifecycle. Every member has a neutral default, so a network's binder overrides what it supports.
 */
public interface AdController {

    default void destroy() {
    }

    /** Binds the ad's video material into the given view. */
    default void attachData(View adDataView, VideoAdListener videoListener) {
    }

    default void reset() {
    }

    default void setListener(AdDownloadCallback listener) {
    }

    default boolean checkActivity(Activity activity) {
        return false;
    }

    default boolean isDarkMode() {
        return false;
    }

    default boolean isLimitImgHeight() {
        return false;
    }

    /** The ad's material (title, images, app info). */
    default NativeAdData getAdInfo() {
        return null;
    }

    default AdCodeProvider getAdBinder() {
        return null;
    }

    default String getAdProvider() {
        return null;
    }

    /** Reports show and click of an ad rendered in a web page; null when the ad is not one. */
    default PageLoadClient.PageLoadListener getAdStyle() {
        return null;
    }

    default boolean isValid() {
        return true;
    }

    default void changeDownloadStatus() {
    }

    default String getCodeId() {
        return null;
    }

    /** Registers the views that click through, the creative (download) views and the close view. */
    default void bindView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeClickViews,
                          View closeView, IAdStateListener listener) {
    }

    default void setClickView(View clickView) {
    }

    /** The network's container for the ad's views, or null when the views go in as they are. */
    default View getAdView(Context context, int action) {
        return null;
    }

    /** The controller used on the ad's detail screen. */
    default AdController getDelegate() {
        return null;
    }

    default boolean noRightPadding() {
        return false;
    }

    /** True for the network's own full-screen ad activity. */
    default boolean isAdActivity(Activity activity) {
        return false;
    }

    default boolean needTrackLifecycle() {
        return false;
    }

    default void onViewAttached(View view) {
    }

    default void resume() {
    }

    /** True when the host must attach the ad's view itself (ContextProvider.attachView). */
    default boolean shouldBindView() {
        return false;
    }

    /** Takes the root view of the ad's detail screen. */
    default void bindRootView(ViewGroup root) {
    }

    /** True when the detail screen's root must be attached for the network's statistics. */
    default boolean needRegisterStat() {
        return false;
    }

    default boolean useFixedVideoHeight() {
        return false;
    }

    default boolean isTransparentBackground() {
        return false;
    }
}
