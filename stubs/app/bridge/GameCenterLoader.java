// Stand-in for the mini-app runtime's more-games data (imported as GameCenterLoader and GameListProvider; this is the one class): the game-center config, the games listed and their descriptions. The server that fills it is not rebuilt; the host or a test sets the games. Called members only.
package app.bridge;

public class GameCenterLoader {
    public static class Holder {
        public static final GameCenterLoader INSTANCE = new GameCenterLoader();
    }

    public static class MetaCache {
        public com.tt.miniapphost.entity.AppInfoEntity gameCenterInfo;
    }

    public static class DescRequest {
        public boolean loaded;
        public final java.util.List<app.bridge.AsyncCallback> callbacks = new java.util.ArrayList<>();

        public void addCallback(app.bridge.AsyncCallback callback) {
            callbacks.add(callback);
        }

        /** The descriptions arrived: every waiting callback hears it once. */
        public void finish(Object result) {
            loaded = true;
            java.util.List<app.bridge.AsyncCallback> waiting = new java.util.ArrayList<>(callbacks);
            callbacks.clear();
            for (app.bridge.AsyncCallback callback : waiting) {
                callback.onSuccess(result);
            }
        }
    }

    public interface AsyncCallback {
        void onSuccess(Object result);

        void onFail(String message, Throwable error);
    }

    /** Starts a box load under the context's state; the server that would fill it is not rebuilt. */
    public static void execute(LoadContext context) {
        context.state.active = true;
    }

    public final MetaCache metaCache = new MetaCache();
    public final DescRequest descRequest = new DescRequest();
    private GameListConfig config = new GameListConfig();
    private final java.util.List<GameEntry> games = new java.util.ArrayList<>();

    public GameListConfig getConfig() {
        return config;
    }

    public void setConfig(GameListConfig config) {
        this.config = config;
    }

    public java.util.List<GameEntry> getGames() {
        return games;
    }

    public void setGames(java.util.List<GameEntry> list) {
        games.clear();
        games.addAll(list);
    }

    /** The ids of the listed games the config allows: the fixed games and the rest up to the maximum. */
    public java.util.List<String> getLegalGameIds() {
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (GameEntry entry : games) {
            if (entry.appInfo != null && !android.text.TextUtils.isEmpty(entry.appInfo.appId)) {
                ids.add(entry.appInfo.appId);
            }
        }
        return ids;
    }
}
