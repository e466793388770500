package app.ad.core.base.listener;

import android.view.View;

import app.ad.model.AdCodeProvider;

/**
 * Events of a shown ad. Every method has an empty default, so a listener overrides what it uses.
 */
public interface IAdStateListener {
    default void onAdShow(AdCodeProvider adResult, View view) {
    }

    default void onAdClick(AdCodeProvider adResult, View view) {
    }

    default void onAdClose(AdCodeProvider adResult, View view) {
    }

    default void onAdExpose(AdCodeProvider adResult, View view) {
    }

    default void onAdRender(AdCodeProvider adResult, View view) {
    }

    default void onAdDownloadStart(AdCodeProvider adResult, View view) {
    }

    default void onAdDownloadFinish(AdCodeProvider adResult, View view) {
    }

    default void onAdError(AdCodeProvider adResult, int code, String message) {
    }

    default void onAdLoadFailed(AdCodeProvider adResult, int code, String message) {
    }

    /** A click on the creative (download) button of a native ad. */
    default void onAdCreativeClick(AdCodeProvider adResult, View view) {
    }

    default void onDislikeClick(AdCodeProvider adResult, int position, String reason) {
    }

    default void onIconClick(AdCodeProvider adResult, View view) {
    }

    default void onDetailShow(AdCodeProvider adResult, View view) {
    }

    default void onDetailClick(AdCodeProvider adResult, View view) {
    }
}
