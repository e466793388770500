/*
 * Plugs the ad layer into the host: it starts the ad SDK with the stored EPConfig and builds a
 * video handler that depends on which SDK is present.
 */
package ad.reward;

import app.bridge.FeatureFlagReader;
import app.bridge.nativehost.NativeHost;
import host.ad.AdDepend;
import host.ad.AdHandlerBase;
import host.ad.AdRewardHandler;
import host.ad.AdViewHandler;

import com.bytedance.pangolin.empower.EPConfig;
import com.tt.option.ad.AdType;

public class AdDependImpl implements AdDepend {

    public EPConfig config;

    public AdDependImpl(EPConfig config) {
        this.config = config;
    }



    /**
     * Reward and ad-view handlers are not created here; callers get null.
     */
    @Override
    public AdRewardHandler createRewardHandler(AdRewardHandler.Params hostContext) {
        return null;
    }

    @Override
    public AdViewHandler createAdViewHandler(AdViewHandler.Params hostContext) {
        return null;
    }

    /**
     * ExcitingVideoHandler wins when both SDK flags are set. With neither flag, null is returned
     * and no video handler exists.
     */
    @Override
    public AdHandlerBase createVideoHandler(AdHandlerBase.Params hostContext) {
        if (FeatureFlagReader.hasTTAdSdk()) {
            return new ExcitingVideoHandler(hostContext, config.getAdVideoEventCallback());
        }
        if (FeatureFlagReader.hasTTVfSdk()) {
            return new ExcitingVideoAdapter(hostContext, config.getAdVideoEventCallback());
        }
        return null;
    }

    @Override
    public NativeHost getNativeHost() {
        return null;
    }

    @Override
    public void init() {
        LogUtils.log("tma_empower_ad", "initAdDepend 准备开始初始化");
        FeatureFlagReader.initAdSdk(config);
    }

    /**
     * Only the two exciting-video types count as supported; every other type returns false.
     */
    @Override
    public boolean isAdTypeSupported(AdType adType) {
        switch (adType) {
            case GAME_EXCITING_VIDEO:
            case APP_EXCITING_VIDEO:
                return true;
            default:
                return false;
        }
    }


}
