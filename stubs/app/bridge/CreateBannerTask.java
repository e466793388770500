// Stand-in for the mini-app runtime's banner-create task: puts a banner view on the game's banner layer at the request's style and tells the game. Called members only.
package app.bridge;

public class CreateBannerTask implements Runnable {
    private final OperateGameBannerApi api;
    private final app.host.view.game.banner.GameBannerManager manager;
    private final int bannerId;
    private final org.json.JSONObject request;

    public CreateBannerTask(OperateGameBannerApi api, app.host.view.game.banner.GameBannerManager manager, int bannerId, org.json.JSONObject request) {
        this.api = api;
        this.manager = manager;
        this.bannerId = bannerId;
        this.request = request;
    }

    @Override
    public void run() {
        android.view.View banner = new android.widget.FrameLayout(manager.container.getContext());
        manager.applyStyle(banner, request.optJSONObject("style"));
        manager.views.put(bannerId, banner);
        manager.container.addView(banner);
        api.notifyBannerStateChange(bannerId, "create", new app.core.view.ViewState(banner));
    }
}
