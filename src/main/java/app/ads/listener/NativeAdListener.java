/*
 * Forwards native ad load results to an AdSimpleListener tagged with the scene ID: a success
 * passes the loaded views on, and a failure passes only the message. Both do nothing when the
 * listener is null.
 */
package app.ads.listener;

import android.view.View;

import app.ad.core.base.listener.AdLoadCallback;
import app.ad.model.AdCodeProvider;

import java.util.List;

public class NativeAdListener implements AdLoadCallback {

    public final AdSimpleListener listener;
    public final String sceneId;

    public NativeAdListener(AdSdk adSdk, AdSimpleListener listener, String sceneId) {
        this.listener = listener;
        this.sceneId = sceneId;
    }

    /**
     * The view list goes to onAdLoaded as received; a null channel yields empty provider and code
     * strings.
     */
    @Override
    public void onLoadSuccess(AdCodeProvider adChannel, List<View> ad) {
        if (listener != null)
            listener.onAdLoaded(new AdInfo(adChannel == null ? "" : adChannel.getAdProvider(), adChannel != null ? adChannel.getCodeId() : "", sceneId), ad);
    }

    @Override
    public void onLoadError(AdCodeProvider adChannel, int statusCode, String msg) {
        if (listener != null)
            listener.onError(new AdInfo(adChannel == null ? "" : adChannel.getAdProvider(), adChannel != null ? adChannel.getCodeId() : "", sceneId), msg);
    }
}
