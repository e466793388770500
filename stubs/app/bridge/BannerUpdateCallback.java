// Stand-in for the mini-app runtime's banner-update callback: a moved or resized banner is told to the game. Called members only.
package app.bridge;

public class BannerUpdateCallback {
    private final OperateGameBannerApi api;

    public BannerUpdateCallback(OperateGameBannerApi api) {
        this.api = api;
    }

    public void onUpdated(int bannerId, app.core.view.ViewState state) {
        api.notifyBannerStateChange(bannerId, "resize", state);
    }
}
