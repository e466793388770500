/*
 * Passes feed-ad load results to AdRequestCallback. Errors keep the SDK's code. Each loaded ad is
 * wrapped in a DetailAdDataBinder built with this request's config and false.
 */
package app.csj;

import app.ad.model.AdController;
import app.ad.core.base.listener.AdRequestCallback;
import app.ad.csj.binder.DetailAdDataBinder;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.sdk.ad.csj.config.CSJAdSourceConfig;

import java.util.ArrayList;
import java.util.List;

public class CsjFeedAdListener extends CsjAdBase implements TTAdNative.FeedAdListener {

    public AdRequestCallback feedListener;

    public CsjFeedAdListener(AdRequestCallback feedListener, CSJAdSourceConfig config) {
        super(config);
        this.feedListener = feedListener;
    }

    @Override
    public void onError(int code, String message) {
        if (feedListener != null) {
            feedListener.onRequestError(this, code, message);
        }
    }

    @Override
    public void onFeedAdLoad(List<TTFeedAd> list) {
        // With no feedListener the result is ignored and no binders are built.
        if (feedListener != null) {
            // An empty or null list reports error -2 only, and onRequestSuccess is not called.
            if (list == null || list.size() <= 0) {
                feedListener.onRequestError(this, -2, "no data");
                return;
            }
            ArrayList<AdController> feedAds = null;
            if (list == null || list.size() <= 0) {
                feedAds = null;
            } else {
                feedAds = new ArrayList<AdController>();
                // One binder per ad, in list order, so onRequestSuccess receives as many
                // controllers as ads were loaded; e.g. three ads give a list of three binders.
                for (int i = 0; i < list.size(); i++) {
                    feedAds.add(new DetailAdDataBinder(list.get(i), config, false));
                }
            }
            feedListener.onRequestSuccess(this, feedAds);
        }
    }

}
