// Stand-in for the mini-app runtime's screen-capture service: holds the app's one screenshot watcher. Called members only.
package app.bridge;

public class CaptureScreenService {
    public static class Holder {
        public static final CaptureScreenService INSTANCE = new CaptureScreenService();
    }

    public final TakeScreenshotManager screenshotManager = new TakeScreenshotManager(com.tt.miniapphost.AppbrandContext.getInst().getApplicationContext());
}
