// Stand-in for the mini-app runtime's host settings: the more-games theme (colours of the list dialog
// and its drawables) and the host login. Called members only.
package app.host.event.settings;

public class FeedbackSettings {
    public static class Theme {
        public int dialogBgColor = 0xFFFFFFFF;
        public int dialogStrokeColor = 0xFFFFC95C;
        public int titleColor = 0xFF333333;
        public int closeNormalColor = 0xFF999999;
        public int closePressedColor = 0xFF666666;
        public int listStrokeColor = 0xFFF2F2F2;
        public int listBgColor = 0xFFFAFAFA;
        public int scrollbarColor = 0xFFCCCCCC;
        public int btnNormalColor = 0xFFFF8C00;
        public int btnPressedColor = 0xFFE07A00;
        public int btnTextColor = 0xFFFFFFFF;
    }

    public static Theme theme;

    public static void init() {
        theme = new Theme();
    }

    public static android.graphics.drawable.Drawable getDrawable(int resId) {
        android.content.Context context = com.tt.miniapphost.AppbrandContext.getInst().getApplicationContext();
        android.graphics.drawable.Drawable drawable = android.support.v4.content.ContextCompat.getDrawable(context, resId);
        return drawable == null ? null : drawable.mutate();
    }

    /**
     * Starts the host login through the host's essential depend. A host that has no login answers
     * the listener as unsupported.
     */
    public static void showLogin(android.app.Activity activity, app.schema.LoginParams params, app.schema.LoginListener listener,
                                 boolean silent, String from) {
        c.m.a.b depend = c.m.d.o.a.b.a.c;
        java.util.HashMap<String, Object> map = params == null ? new java.util.HashMap<>() : params.extra;
        if (depend != null && depend.openLoginActivity(activity, map)) {
            if (listener != null) {
                listener.onLoginTriggered(from);
            }
        } else if (listener != null) {
            listener.onLoginUnsupported();
        }
    }
}
