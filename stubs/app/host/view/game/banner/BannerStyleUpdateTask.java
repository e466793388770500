// Stand-in for the mini-app runtime's banner style-update task: moves or resizes a banner, then tells the callback. Called members only.
package app.host.view.game.banner;

public class BannerStyleUpdateTask implements Runnable {
    private final GameBannerManager manager;
    private final org.json.JSONObject style;
    private final android.view.View view;
    private final app.bridge.BannerUpdateCallback callback;
    private final int bannerId;

    public BannerStyleUpdateTask(GameBannerManager manager, org.json.JSONObject style, android.view.View view,
                                 app.bridge.BannerUpdateCallback callback, int bannerId) {
        this.manager = manager;
        this.style = style;
        this.view = view;
        this.callback = callback;
        this.bannerId = bannerId;
    }

    @Override
    public void run() {
        manager.applyStyle(view, style);
        callback.onUpdated(bannerId, new app.core.view.ViewState(view));
    }
}
