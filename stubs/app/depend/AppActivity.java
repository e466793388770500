// Stand-in for the mini-app runtime's activity: its delegate (the page proxy) and whether it is in the
// foreground (between onResume and onPause). Called members only.
package app.depend;

public class AppActivity extends android.support.v4.app.FragmentActivity {
    public app.miniapp.host.ActivityDelegate delegate;
    /** The page fragment on screen now. */
    public app.runtime.PageFragment currentFragment;
    public boolean isForeground;

    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }
}
