/*
 * Binder whose constructor sets a NativeAdDetailDataBinder as the getDelegate() result unless
 * customClick is true, in which case getDelegate() returns null.
 */
package app.ad.csj.binder;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.sdk.ad.csj.config.CSJAdSourceConfig;

import app.ad.model.AdController;

public class DetailAdDataBinder extends BaseAdDataBinder {
    public AdController delegate;

    public DetailAdDataBinder(TTNativeAd ad, CSJAdSourceConfig config, boolean customClick) {
        super(ad, config);
        if (!customClick) {
            delegate = new NativeAdDetailDataBinder(ad, config);
        }
    }

    @Override
    public AdController getDelegate() {
        return delegate;
    }
}
