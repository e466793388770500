// Stand-in for the mini-app runtime's more-games helpers (one of the CacheFileUtils names): jump result reports and the list's source. Called members only.
package app.common;

public class CacheFileUtils {
    public static String moreGamesSource;
    public static final java.util.List<String> jumpResults = new java.util.ArrayList<>();

    public static void reportJumpResult(int code, String message) {
        jumpResults.add(code + ":" + message);
    }
}
