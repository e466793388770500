// Stand-in for the host's environment: the mini-app servers' base addresses (settings; a test points
// them at its own server). Called members only.
package app.host;

public class AppEnvironment {
    private static final AppEnvironment INSTANCE = new AppEnvironment();

    /** The API server (user group). */
    public String apiBaseUrl = "https://miniapp-host.example";
    /** The mini-app host server (rank data). */
    public String hostUrl = "https://miniapp-host.example";
    /** The app server (payment, schema checks). */
    public String baseUrl = "https://miniapp-host.example";

    public static AppEnvironment getInstance() {
        return INSTANCE;
    }

    public static AppEnvironment getInst() {
        return INSTANCE;
    }
}
