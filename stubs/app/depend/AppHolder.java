// Stand-in for the mini-app runtime's application holder (imported under several packages; this is
// the one class): it gives the mini-app context. Called members only.
package app.depend;

public class AppHolder {
    public static app.host.MiniAppContext getMiniAppContext() {
        return app.host.MiniAppContext.getInstance();
    }

    public static app.host.MiniAppContext getContext() {
        return app.host.MiniAppContext.getInstance();
    }

    public static app.host.MiniAppContext getAppContext() {
        return app.host.MiniAppContext.getInstance();
    }

    public static app.host.MiniAppContext get() {
        return app.host.MiniAppContext.getInstance();
    }

    public static app.host.MiniAppContext getInstance() {
        return app.host.MiniAppContext.getInstance();
    }

    public static app.host.MiniAppContext getInst() {
        return app.host.MiniAppContext.getInstance();
    }
}
