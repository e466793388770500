// Stand-in for the mini-app runtime's confirmed jump, run after the confirm modal closes. Called members only.
package app.bridge;

public class DelayedRunnable implements Runnable {
    public final GameListDialogHelper helper;
    public final com.tt.miniapphost.entity.AppInfoEntity appInfo;

    public DelayedRunnable(GameListDialogHelper helper, com.tt.miniapphost.entity.AppInfoEntity appInfo) {
        this.helper = helper;
        this.appInfo = appInfo;
    }

    @Override
    public void run() {
        helper.reportAppInfo(appInfo);
    }
}
