package ad.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import ad.config.AdSceneConfig;
import ad.config.StrategyManager;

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

/** The ad strategy: fetched from the stand-in server that ad.strategy.url points at, cached in ad_config.cache. */
@RunWith(RobolectricTestRunner.class)
public class AdStrategyTest {

    private MockWebServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        System.setProperty("ad.strategy.url", server.url("/index/sdkAdConf").toString());
        app = RuntimeEnvironment.getApplication();
        AdLayerHost.start(app);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("ad.strategy.url");
        server.shutdown();
    }

    private StrategyManager strategy() {
        return StrategyManager.getInstance(app);
    }

    private void waitForScene(String scene) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end && (strategy().sceneMap == null || !strategy().sceneMap.containsKey(scene))) {
            Thread.sleep(20);
        }
    }

    @Test
    public void startLoadsTheStrategyFromTheServerIntoTheSceneMap() throws Exception {
        server.enqueue(new MockResponse().setBody(AdLayerHost.strategy("enter_game",
                AdLayerHost.csjRule(1, "901", 1, 5, 0), "{\"uuid\":2,\"ad_id\":4,\"pos_ids\":[\"x\"]}")));

        AdConfigManager.getInstance().loadConfig(app);

        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("/index/sdkAdConf", request.getRequestUrl().encodedPath());
        assertEquals(app.getPackageName(), request.getRequestUrl().queryParameter("pkg"));
        waitForScene("enter_game");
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
            out.write(AdLayerHost.strategy("cached_scene", AdLayerHost.csjRule(1, "701", 1, 5, 0)).getBytes("UTF-8"));
        }
        app.getSharedPreferences("ad_data", 0).edit().putLong("cache_time", System.currentTimeMillis()).commit();

        AdConfigManager.getInstance().loadConfig(app);

        assertNotNull(strategy().sceneMap.get("cached_scene"));
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));

        // past the hour the settings give the cache
        app.getSharedPreferences("ad_data", 0).edit().putLong("cache_time", System.currentTimeMillis() - 2 * 3600 * 1000L).commit();
        server.enqueue(new MockResponse().setBody(AdLayerHost.strategy("new_scene", AdLayerHost.csjRule(1, "702", 1, 5, 0))));

        AdConfigManager.getInstance().loadConfig(app);

        assertNotNull(server.takeRequest(5, TimeUnit.SECONDS));
        waitForScene("new_scene");
        assertEquals("702", strategy().sceneMap.get("new_scene").mConfigList.get(0).createAd().getCodeId());
    }
}
