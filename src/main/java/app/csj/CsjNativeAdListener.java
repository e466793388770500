/*
 * Passes native-ad load results to AdRequestCallback. Errors keep the SDK's code. Each loaded ad
 * is wrapped in a SimpleAdDataBinder built with this request's config and false.
 */
package app.csj;

import app.ad.core.base.listener.AdRequestCallback;
import app.ad.csj.binder.SimpleAdDataBinder;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.sdk.ad.csj.config.CSJAdSourceConfig;

import app.ad.model.AdController;

import java.util.ArrayList;
import java.util.List;

public class CsjNativeAdListener extends CsjAdBase implements TTAdNative.NativeAdListener {

    public AdRequestCallback nativeListener;

    public CsjNativeAdListener(AdRequestCallback nativeListener, CSJAdSourceConfig config) {
        super(config);
        this.nativeListener = nativeListener;
    }

    @Override
    public void onError(int code, String message) {
        if (nativeListener != null) {
            nativeListener.onRequestError(this, code, message);
        }
    }

    @Override
    public void onNativeAdLoad(List<TTNativeAd> list) {
        // With no nativeListener the result is ignored and no binders are built.
        if (nativeListener != null) {
            // An empty or null list reports error -2 and nothing else.
            if (list == null || list.size() <= 0) {
                nativeListener.onRequestError(this, -2, "no data");
                return;
            }

            ArrayList<AdController> feedAds = null;
            if (list == null || list.size() <= 0) {
                feedAds = null;
            } else {
                feedAds = new ArrayList<AdController>();
                // One binder per ad, in list order, so onRequestSuccess receives as many
                // controllers as ads were loaded; e.g. two ads give a list of two binders.
                for (int i = 0; i < list.size(); i++) {
                    feedAds.add(new SimpleAdDataBinder(list.get(i), config, false));
                }
            }
            nativeListener.onRequestSuccess(this, feedAds);
        }
    }

}
