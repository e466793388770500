// Stand-in for the mini-app runtime's host settings: the host user id and that user's login state. Called members only.
package app.mini.host.settings.feedback;

public class FeedbackSettings {
    private static final FeedbackSettings INSTANCE = new FeedbackSettings();

    public String userId;

    /** The host user: logged in when an id is set; not verified unless the host says so. */
    public static app.bridge.UserInfo getUserInfo() {
        app.bridge.UserInfo info = new app.bridge.UserInfo();
        info.uid = INSTANCE.userId;
        info.isLogin = INSTANCE.userId != null;
        info.isVerified = false;
        return info;
    }

    public static FeedbackSettings getInstance() {
        return INSTANCE;
    }
}
