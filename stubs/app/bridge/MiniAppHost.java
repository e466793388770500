// Stand-in for the mini-app runtime's more-games data holder: the box app's info, the listed games by app id and whether the list has loaded. Called members only.
package app.bridge;

public class MiniAppHost {
    public com.tt.miniapphost.entity.AppInfoEntity appInfo;
    public final java.util.Map<String, GameEntry> games = new java.util.LinkedHashMap<>();
    public boolean gameListLoaded;
    public boolean metaLoaded;
    /** The batch meta request under way, or null. */
    public Object batchTask;
}
