// Stand-in for the mini-app runtime's host-info service: the host app's info, the host user, and
// opening a schema in the host (AppbrandSupport.openAppbrand). Called members only.
package app.bridge;

public class SchemaOpener extends app.bridge2.context.AbstractContext<app.bridge2.context.ContextInterface> {
    public static class HostInfo {
        public String aid;
        public String channel;
        public String version;
        public String updateVersion;
    }

    public SchemaOpener(app.bridge2.context.ContextInterface context) {
        super(context);
    }

    public HostInfo getAppInfo() {
        HostInfo info = new HostInfo();
        c.m.d.j.a params = com.tt.miniapphost.AppbrandContext.getInst().getInitParams();
        if (params != null) {
            info.aid = params.appId;
            info.channel = params.getChannel();
            info.version = params.versionCode;
            info.updateVersion = params.versionCode;
        }
        return info;
    }

    public UserInfo getUserInfo() {
        com.bytedance.pangolin.empower.appbrand.user.UserInfo user =
                com.bytedance.pangolin.empower.appbrand.user.UserInfoCallbackImpl.getInstance().getUserInfo();
        UserInfo info = new UserInfo();
        info.uid = user == null ? null : user.userId;
        info.isLogin = user != null && user.isLogin;
        return info;
    }

    /** Opens a schema in the host; tells the listener why when the host does not open it. */
    public boolean openSchema(String schema, SchemaOpenListener listener) {
        com.tt.miniapphost.AppbrandSupport host = com.tt.miniapphost.AppbrandSupport.inst();
        if (host.openAppbrand(schema)) {
            return true;
        }
        listener.onFailed(host.isInitialized() ? "no app_id in schema" : "runtime not initialized");
        return false;
    }

    /** Answers the caller when a schema could not be opened. */
    public interface FailCallback {
        void reportFailure();
    }

    /** Told why opening a schema failed. */
    public interface SchemaOpenListener {
        void onFailed(String failReason);
    }
}
