// Stand-in for the mini-app runtime's settings-use record. Called members only.
package app.bridge;

public class SettingsUsageTracker {
    public static class Holder {
        public static final SettingsUsageTracker INSTANCE = new SettingsUsageTracker();
    }

    public final java.util.Set<String> accessed = new java.util.HashSet<>();

    public void recordAccess(String key) {
        accessed.add(key);
    }
}
