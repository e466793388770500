// Stand-in for the mini-app runtime's game page side handed to ad handlers: its activity. Called members only.
package app.host;

public class FavoriteGuideContext extends host.ad.AdHandlerBase.Params {
    public final android.support.v4.app.FragmentActivity activity;

    public FavoriteGuideContext(android.support.v4.app.FragmentActivity activity) {
        this.activity = activity;
    }

    /** The page's owner: the mini app it shows. */
    public static class Owner {
        public com.tt.miniapphost.entity.AppInfoEntity appInfo;
    }

    public final Owner owner = new Owner();

    /** Whether the favorite guide is on screen now. */
    public boolean shown;

    public boolean isShown() {
        return shown;
    }
}
