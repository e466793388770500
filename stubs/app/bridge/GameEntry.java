// Stand-in for the mini-app runtime's more-games entry: a game and what the list shows of it. Called members only.
package app.bridge;

public class GameEntry {
    public com.tt.miniapphost.entity.AppInfoEntity appInfo;
    public String desc;
    public String recommendText;
    public int playedCount;
    public boolean played;
    public String bizExtra;

    public GameEntry(com.tt.miniapphost.entity.AppInfoEntity appInfo) {
        this.appInfo = appInfo;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GameEntry && android.text.TextUtils.equals(((GameEntry) o).appInfo.appId, appInfo.appId);
    }

    @Override
    public int hashCode() {
        return appInfo.appId == null ? 0 : appInfo.appId.hashCode();
    }
}
