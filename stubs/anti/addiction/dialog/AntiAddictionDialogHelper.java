// Stand-in for the mini-app runtime's anti-addiction dialog helper: the login check before a certified action and its state. Called members only.
package anti.addiction.dialog;

public class AntiAddictionDialogHelper {
    public static boolean dialogShown;
    private static AntiAddictionDialogHelper current;

    public boolean loginTriggered;
    public boolean pendingReset;
    public app.schema.LoginParams loginParams;

    public static void clearState() {
        dialogShown = false;
        current = null;
    }

    /** The host user is logged in: the step waiting for the login runs. */
    public static void completeLogin(AntiAddictionDialogHelper helper, byte requestCode, Runnable onSuccess) {
        com.tt.miniapp.game.health.AntiAddictionMgr.inst().removeDialogFlag(requestCode);
        helper.loginTriggered = false;
        if (onSuccess != null) {
            onSuccess.run();
        }
    }

    /**
     * True when the host user is logged in already. Otherwise the host login is started with a
     * LoginCallback for this dialog, and false is returned.
     */
    public static boolean checkLogin(AntiAddictionDialogHelper helper, AntiAddictionFragment fragment,
                                     android.support.v4.app.FragmentActivity activity, app.schema.LoginParams params,
                                     CharSequence message, String from, byte requestCode, Runnable onSuccess) {
        com.bytedance.pangolin.empower.appbrand.user.UserInfo user =
                com.bytedance.pangolin.empower.appbrand.user.UserInfoCallbackImpl.getInstance().getUserInfo();
        if (user != null && user.isLogin) {
            return true;
        }
        helper.loginParams = params;
        current = helper;
        app.host.event.settings.FeedbackSettings.showLogin(activity, params,
                new LoginCallback(helper, fragment, requestCode, onSuccess, activity, params), false, from);
        return false;
    }
}
