// Stand-in for the mini-app runtime's screenshot watcher: the content observers a game registers for user screenshots. Called members only.
package app.bridge;

public class TakeScreenshotManager {
    public final android.content.Context context;
    public boolean registered;
    public android.database.ContentObserver internalObserver;
    public android.database.ContentObserver externalObserver;

    public TakeScreenshotManager(android.content.Context context) {
        this.context = context;
    }
}
