/*
 * Turns ad state callbacks into calls on an AdSimpleListener, tagging each with the scene ID given
 * at construction. Every callback builds an AdInfo from the ad channel, using empty strings for
 * provider and code when the channel is null, and does nothing when no listener was supplied.
 * Show, expose, click, close and error go to their own listener methods. Dislike, icon click,
 * detail show and detail click are logged when debugging is on and then sent to reportEvent under
 * fixed event names.
 */
package app.ads.listener;

import android.view.View;

import app.device.DebugLog;
import app.ad.core.base.listener.IAdStateListener;
import app.ad.model.AdCodeProvider;

public class AdInteractionListener implements IAdStateListener {

    /**
     * May be null; every callback checks it before building an AdInfo, so a null listener silently
     * drops all events.
     */
    public final AdSimpleListener listener;
    public final String sceneId;

    public AdInteractionListener(AdSdk adSdk, AdSimpleListener listener, String sceneId) {
        this.listener = listener;
        this.sceneId = sceneId;
    }

    @Override
    public void onAdShow(AdCodeProvider adChannel, View ad) {
        if (listener != null)
            listener.onAdShow(new AdInfo(adChannel == null ? "" : adChannel.getAdProvider(), adChannel != null ? adChannel.getCodeId() : "", sceneId));
    }

    @Override
    public void onAdClick(AdCodeProvider adChannel, View ad) {
        if (listener != null)
            listener.onAdClicked(new AdInfo(adChannel == null ? "" : adChannel.getAdProvider(), adChannel != null ? adChannel.getCodeId() : "", sceneId));
    }

    /**
     * Exposure is reported through onAdShow, the same as a show, so a listener that counts shows
     * gets one call per show and one per exposure.
     */
    @Override
    public void onAdExpose(AdCodeProvider adChannel, View ad) {
        if (listener != null)
            listener.onAdShow(new AdInfo(adChannel == null ? "" : adChannel.getAdProvider(), adChannel != null ? adChannel.getCodeId() : "", sceneId));
    }

    @Override
    public void onAdClose(AdCodeProvider adChannel, View ad) {
        if (listener != null)
            listener.onAdClose(new AdInfo(adChannel == null ? "" : adChannel.getAdProvider(), adChannel != null ? adChannel.getCodeId() : "", sceneId));
    }

    /**
     * Only the message reaches the listener; statusCode is not forwarded, so the numeric code is
     * not available to the listener.
     */
    @Override
    public void onAdError(AdCodeProvider adChannel, int statusCode, String msg) {
        if (listener != null)
            listener.onError(new AdInfo(adChannel == null ? "" : adChannel.getAdProvider(), adChannel != null ? adChannel.getCodeId() : "", sceneId), msg);
    }

    /**
     * The type and reason are not passed on; the listener only gets the event name dislike_click
     * with the ad's AdInfo.
     */
    @Override
    public void onDislikeClick(AdCodeProvider adChannel, int type, String reason) {
        if (listener != null) {
            AdInfo adInfo = new AdInfo(adChannel == null ? "" : adChannel.getAdProvider(), adChannel != null ? adChannel.getCodeId() : "", sceneId);
            if (DebugLog.isEnabled())
                DebugLog.log("AdSimpleListener", " onDislikeClick " + adInfo);
            listener.reportEvent("dislike_click", adInfo);
        }
    }

    @Override
    public void onIconClick(AdCodeProvider adChannel, View ad) {
        if (listener != null) {
            AdInfo adInfo = new AdInfo(adChannel == null ? "" : adChannel.getAdProvider(), adChannel != null ? adChannel.getCodeId() : "", sceneId);
            if (DebugLog.isEnabled())
                DebugLog.log("AdSimpleListener", " onIconClick " + adInfo);
            listener.reportEvent("icon_click", adInfo);
        }
    }

    @Override
    public void onDetailShow(AdCodeProvider adChannel, View ad) {
        if (listener != null) {
            AdInfo adInfo = new AdInfo(adChannel == null ? "" : adChannel.getAdProvider(), adChannel != null ? adChannel.getCodeId() : "", sceneId);
            if (DebugLog.isEnabled())
                DebugLog.log("AdSimpleListener", " onDetailShow " + adInfo);
            listener.reportEvent("detail_show", adInfo);
        }
    }

    @Override
    public void onDetailClick(AdCodeProvider adChannel, View ad) {
        if (listener != null) {
            AdInfo adInfo = new AdInfo(adChannel == null ? "" : adChannel.getAdProvider(), adChannel != null ? adChannel.getCodeId() : "", sceneId);
            if (DebugLog.isEnabled())
                DebugLog.log("AdSimpleListener", " onDetailClick " + adInfo);
            listener.reportEvent("detail_click", adInfo);
        }
    }
}
