package app.union.manager;

/**
 * Stand-in for the Baidu ad SDK's start-up (kept by the tree under a renamed package): init keeps
 * the app id; requests made before it answer with an error.
 */
public class BaiduManager {
    private static String appId;

    public static void init(String id) {
        appId = id;
    }

    public static boolean isInitialized() {
        return appId != null && !appId.isEmpty();
    }
}
