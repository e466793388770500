package app.bridge;

/** Singleton holding a label and a value */
public class AppConfig {

    public static class AppConfigHolder {
        public static final AppConfig instance = new AppConfig();
    }

    public String label;
    /**
     * Only value is volatile. Writes to label carry no cross-thread visibility guarantee.
     */
    public volatile String value;

    private AppConfig() {}
}
