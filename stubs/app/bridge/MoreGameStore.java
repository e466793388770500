// Stand-in for the mini-app runtime's more-games store (imported as MoreGameStore, GuideDataManager and LaunchOptionsCache; this is the one class): the games' launch options, the guide data, the games chosen for the list, the button config and the last guide file read. The server that fills it is not rebuilt; the host or a test sets it. Called members only.
package app.bridge;

public class MoreGameStore {
    public static class Holder {
        public static final MoreGameStore INSTANCE = new MoreGameStore();
    }

    /** The guide file last read: its content and name. */
    public static class FileCache {
        public org.json.JSONObject content;
        public String fileName;
    }

    public static class GuideData {
        public LaunchRequest primaryGuide;
        public LaunchRequest fallbackGuide;
        public com.tt.miniapphost.entity.AppInfoEntity targetApp;
    }

    public static class ButtonConfig {
        public String imagePath;
    }

    public final MiniGameLaunchOptions launchOptions = new MiniGameLaunchOptions();
    public final FileCache cache = new FileCache();
    public final GuideData guideData = new GuideData();
    private final ButtonConfig buttonConfig = new ButtonConfig();
    private final java.util.Map<String, GameEntry> games = new java.util.LinkedHashMap<>();
    private final java.util.List<GameEntry> selectedGames = new java.util.ArrayList<>();

    public synchronized void updateCache(org.json.JSONObject content, String fileName) {
        cache.content = content;
        cache.fileName = fileName;
    }

    /** The launch option the game gave for this app ({query, extraData}), or null. */
    public org.json.JSONObject getLaunchData(String appId) {
        return appId == null ? null : launchOptions.launchOptionsById.get(appId);
    }

    public java.util.Map<String, GameEntry> getGames() {
        return games;
    }

    public java.util.List<GameEntry> getSelectedGames() {
        return selectedGames;
    }

    public ButtonConfig getButtonConfig() {
        return buttonConfig;
    }
}
