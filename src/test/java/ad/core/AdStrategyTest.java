package ad.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import ad.config.AdSceneConfig;
import ad.config.StrategyManager;
import app.ads.listener.AdSdk;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The ad strategy: the ad layer starts as IdiomApplication starts it and fetches the strategy from the server
 * that ad.strategy.url points at; it is cached in ad_config.cache.
 */
@RunWith(RobolectricTestRunner.class)
public class AdStrategyTest {

    private final MockWebServer server = new MockWebServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        server.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("ad.strategy.url");
        server.shutdown();
    }

    /** Starts the ad layer as IdiomApplication does (AdSdk.initSdk) in a new process's state, its strategy from the server. */
    public static void startAdLayer(Application app, MockWebServer server) {
        System.setProperty("ad.strategy.url", server.url("/index/sdkAdConf").toString());
        StrategyManager.instance = null;
        StrategyManager.retryCount = 0;
        AdConfigManager.instance = null;
        AdSourceRegistry.instance = null;
        TTAdSdk.noFillCodeIds.clear();
        AdSdk.getInstance().initSdk(app, false);
    }

    /** Waits until the strategy holds the scene. */
    public static void waitForScene(Application app, String scene) throws InterruptedException {
        StrategyManager strategy = StrategyManager.getInstance(app);
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end && (strategy.sceneMap == null || !strategy.sceneMap.containsKey(scene))) {
            Thread.sleep(20);
        }
    }

    /** A strategy answer in the server's shape: one scene with the given rules. */
    public static String strategy(String scene, String... rules) {
        return "{\"errno\":0,\"data\":{\"" + scene + "\":[" + String.join(",", rules) + "]}}";
    }

    /** A CSJ rule (ad_id 1) for one code id. */
    public static String csjRule(int uuid, String codeId, int priority, int viewTemplate, int dayShowTimes) {
        return "{\"uuid\":" + uuid + ",\"ad_id\":1,\"pos_ids\":[\"" + codeId + "\"],\"ad_type\":\"1\",\"priority\":" + priority
                + ",\"play_interval\":1,\"view_template\":" + viewTemplate + ",\"ad_count\":1,\"day_show_times\":" + dayShowTimes + "}";
    }

    private StrategyManager strategy() {
        return StrategyManager.getInstance(app);
    }

    @Test
    public void startLoadsTheStrategyFromTheServerIntoTheSceneMap() throws Exception {
        server.enqueue(new MockResponse().setBody(strategy("enter_game",
                csjRule(1, "901", 1, 5, 0), "{\"uuid\":2,\"ad_id\":4,\"pos_ids\":[\"x\"]}")));

        startAdLayer(app, server);

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("/index/sdkAdConf", request.getRequestUrl().encodedPath());
        assertEquals(app.getPackageName(), request.getRequestUrl().queryParameter("pkg"));
        waitForScene(app, "enter_game");
        AdSceneConfig scene = strategy().sceneMap.get("enter_game");
        // the rule of an unknown network is dropped, the CSJ rule kept
        assertEquals(1, scene.mConfigList.size());
        assertEquals("901", scene.mConfigList.get(0).createAd().getCodeId());
        assertTrue(new File(app.getFilesDir(), "ad_config.cache").exists());
        assertTrue(app.getSharedPreferences("ad_data", 0).getLong("cache_time", 0) > 0);
    }

    @Test
    public void aFreshCacheIsReadAndAStaleOneRefetched() throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), "ad_config.cache"))) {
            out.write(strategy("cached_scene", csjRule(1, "701", 1, 5, 0)).getBytes("UTF-8"));
        }
        app.getSharedPreferences("ad_data", 0).edit().putLong("cache_time", System.currentTimeMillis()).commit();

        startAdLayer(app, server);

        assertNotNull(strategy().sceneMap.get("cached_scene"));
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));

        // past the hour the settings give the cache
        app.getSharedPreferences("ad_data", 0).edit().putLong("cache_time", System.currentTimeMillis() - 2 * 3600 * 1000L).commit();
        server.enqueue(new MockResponse().setBody(strategy("new_scene", csjRule(1, "702", 1, 5, 0))));

        AdConfigManager.getInstance().loadConfig(app);

        assertNotNull(server.takeRequest(5, TimeUnit.SECONDS));
        waitForScene(app, "new_scene");
        assertEquals("702", strategy().sceneMap.get("new_scene").mConfigList.get(0).createAd().getCodeId());
    }
}
