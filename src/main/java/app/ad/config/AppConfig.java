package app.ad.config;

/**
 * One ad network's application settings, as AdSdk.initSdk hands them to the provider's init.
 */
public class AppConfig {
    public String adProvider;
    public String appKey;
    public String appName;
    public boolean debug;
    public boolean nonObfuscation;

    public AppConfig(String adProvider, String appKey, String appName, boolean debug, boolean nonObfuscation) {
        this.adProvider = adProvider;
        this.appKey = appKey;
        this.appName = appName;
        this.debug = debug;
        this.nonObfuscation = nonObfuscation;
    }

    public String getAdProvider() {
        return adProvider;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isDebug() {
        return debug;
    }

    /** Test mode follows the debug switch of the app config. */
    public boolean isTestMode() {
        return debug;
    }
}
