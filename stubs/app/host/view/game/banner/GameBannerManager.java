// Stand-in for the mini-app runtime's game-banner layer of a game page: the banners a game made, by id, over the page. Called members only.
package app.host.view.game.banner;

public class GameBannerManager {
    /** The layer of the game page on screen; null while no game page is shown. */
    public static GameBannerManager instance;

    public final java.util.concurrent.atomic.AtomicInteger idCounter = new java.util.concurrent.atomic.AtomicInteger();
    public final android.util.SparseArray<android.view.View> views = new android.util.SparseArray<>();
    public final android.view.ViewGroup container;

    public GameBannerManager(android.view.ViewGroup container) {
        this.container = container;
    }

    /** Sets the banner's place and size from the style's left, top, width and height (missing ones stay). */
    public void applyStyle(android.view.View view, org.json.JSONObject style) {
        android.view.ViewGroup.LayoutParams old = view.getLayoutParams();
        android.widget.FrameLayout.LayoutParams params = old instanceof android.widget.FrameLayout.LayoutParams
                ? (android.widget.FrameLayout.LayoutParams) old
                : new android.widget.FrameLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        if (style != null) {
            params.leftMargin = style.optInt("left", params.leftMargin);
            params.topMargin = style.optInt("top", params.topMargin);
            params.width = style.optInt("width", params.width);
            params.height = style.optInt("height", params.height);
        }
        view.setLayoutParams(params);
    }

    public boolean destroy(int bannerId) {
        android.view.View view = views.get(bannerId);
        if (view == null) {
            return false;
        }
        views.remove(bannerId);
        container.removeView(view);
        return true;
    }
}
