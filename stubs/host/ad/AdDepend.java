// Stand-in for the mini-app runtime's ad depend contract (renamed): the host builds the ad handlers the runtime asks for. Called members only.
package host.ad;

public interface AdDepend {
    AdRewardHandler createRewardHandler(AdRewardHandler.Params params);

    AdViewHandler createAdViewHandler(AdViewHandler.Params params);

    AdHandlerBase createVideoHandler(AdHandlerBase.Params params);

    app.bridge.nativehost.NativeHost getNativeHost();

    void init();

    boolean isAdTypeSupported(com.tt.option.ad.AdType adType);
}
