package host;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * The test run's hook (named in META-INF/services): before each test's Application starts, it points every
 * server setting that the test has not set at this machine, so no test reaches the code's own outside
 * addresses. A test that sets its own replaces it; qdas_server stays unset, so nothing is uploaded.
 */
public final class LocalServers implements TestEnvironmentLifecyclePlugin {

    /** A port of this machine where nothing listens. */
    private static final String CLOSED = "http://127.0.0.1:9";

    @Override
    public void onSetupApplicationState() {
        setIfUnset("idiom.server", CLOSED);
        setIfUnset("ad.strategy.url", CLOSED + "/index/sdkAdConf");
        setIfUnset("stats.reference.host", "127.0.0.1");
        ad.reward.AdConfig.DEFAULT.dispatcherHost = CLOSED;
        app.host.AppEnvironment.getInstance().apiBaseUrl = CLOSED;
        app.host.AppEnvironment.getInstance().hostUrl = CLOSED;
        app.host.AppEnvironment.getInstance().baseUrl = CLOSED;
    }

    private static void setIfUnset(String key, String value) {
        if (System.getProperty(key) == null) {
            System.setProperty(key, value);
        }
    }
}
