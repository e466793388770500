// Stand-in for the mini-app runtime's banner show/hide task. Called members only.
package app.host.view.game.banner;

public class BannerVisibilityTask implements Runnable {
    private final android.view.View view;
    private final boolean show;

    public BannerVisibilityTask(android.view.View view, boolean show) {
        this.view = view;
        this.show = show;
    }

    @Override
    public void run() {
        view.setVisibility(show ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
