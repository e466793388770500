// Stand-in for the mini-app runtime's activity: its delegate (the page proxy), whether it is in the
// foreground (between onResume and onPause), and its game-button layer, the current one while it shows. Called members only.
package app.depend;

public class AppActivity extends android.support.v4.app.FragmentActivity {
    public app.miniapp.host.ActivityDelegate delegate;
    /** The page fragment on screen now. */
    public app.runtime.PageFragment currentFragment;
    public boolean isForeground;
    public final app.host.game.button.GameButtonManager buttonLayer = new app.host.game.button.GameButtonManager();

    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
        app.host.game.button.GameButtonManager.instance = buttonLayer;
    }

    @Override
    protected void onPause() {
        isForeground = false;
        if (app.host.game.button.GameButtonManager.instance == buttonLayer) {
            app.host.game.button.GameButtonManager.instance = null;
        }
        super.onPause();
    }
}
