package app.api.ctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;

import app.api.BaseApiHandler;
import app.bridge.AudioPluginManager;
import app.bridge.AudioService;
import app.host.MiniAppContext;
import app.host.storage.StorageCleaner;
import app.runtime.hostdepend.HostServices;

import com.tt.miniapphost.AppbrandContext;
import com.tt.miniapphost.entity.AppInfoEntity;

import host.depend.service.http.HttpClient;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ApiHandlerFactoryTest {

    private int answeredId;
    private String answer;

    @Before
    public void setUp() {
        AppbrandContext.getInst().setApplicationContext(RuntimeEnvironment.getApplication());
        AppInfoEntity app = new AppInfoEntity();
        app.appId = "tt01";
        MiniAppContext.getInstance().appInfo = app;
    }

    /** Calls the API by name as the runtime does and returns its answer. */
    private JSONObject call(String apiName, String args) throws Exception {
        answer = null;
        BaseApiHandler handler = ApiHandlerFactory.instance.createHandler(apiName, args, 9, (id, result) -> {
            answeredId = id;
            answer = result;
        });
        handler.doAct();
        assertEquals(9, answeredId);
        return new JSONObject(answer);
    }

    @Test
    public void setStorageSyncStoresTheValueAndClearStorageRemovesIt() throws Exception {
        JSONObject set = call("setStorageSync", "{\"key\":\"level\",\"data\":\"12\",\"dataType\":\"Number\"}");
        assertEquals("setStorageSync:ok", set.getString("errMsg"));
        JSONObject stored = StorageCleaner.getValue("level");
        assertEquals("12", stored.getString("data"));
        assertEquals("Number", stored.getString("dataType"));

        assertEquals("clearStorage:ok", call("clearStorage", "{}").getString("errMsg"));
        assertNull(StorageCleaner.getValue("level"));
    }

    @Test
    public void setStorageSyncWithoutAKeyFails() throws Exception {
        JSONObject result = call("setStorageSync", "{\"data\":\"12\"}");
        assertTrue(result.getString("errMsg").startsWith("setStorageSync:fail"));
    }

    @Test
    public void getUseDurationAnswersTheTimeSinceAGameWasOpened() throws Exception {
        // home's mini-game entry opens the game through the ad layer
        app.ads.listener.AdSdk.getInstance().launchMiniProgram(null, "sslocal://microgame?app_id=tt01", "mp1", "小游戏", null);
        ShadowSystemClock.advanceBy(Duration.ofMillis(5000));
        JSONObject result = call("getUseDuration", "{}");
        assertEquals("getUseDuration:ok", result.getString("errMsg"));
        assertEquals(5000, result.getLong("duration"));
    }

    @Test
    public void vibrateShortVibratesFor30Ms() throws Exception {
        assertEquals("vibrateShort:ok", call("vibrateShort", "{}").getString("errMsg"));
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(30, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void getHostLaunchQueryAnswersTheAppsQuery() throws Exception {
        MiniAppContext.getInstance().appInfo.bdpLaunchQuery = "from=home";
        JSONObject result = call("getHostLaunchQuery", "{}");
        assertEquals("getHostLaunchQuery:ok", result.getString("errMsg"));
        assertEquals("from=home", result.getString("launchQuery"));
        assertEquals("from=home", call("getHostLaunchQuerySync", "{}").getString("launchQuery"));
    }

    @Test
    public void theOlderHandlersDestroyAnAudioAndRunTheDownloadAdTasks() throws Exception {
        AudioService audios = (AudioService) AudioPluginManager.getService();
        audios.players.put(4, new MediaPlayer());
        assertEquals("destroyAudioInstance:ok", call("destroyAudioInstance", "{\"audioId\":4}").getString("errMsg"));
        assertNull(audios.players.get(4));
        assertTrue(call("destroyAudioInstance", "{\"audioId\":4}").getString("errMsg").startsWith("destroyAudioInstance:fail"));

        assertEquals("createDxppTask:ok", call("createDxppTask", "{}").getString("errMsg"));
        assertTrue(HostServices.Holder.instance.dxppInitialized);
        int before = HttpClient.Holder.instance.connection.operations;
        assertEquals("operateDxppTask:ok", call("operateDxppTask", "{}").getString("errMsg"));
        assertEquals(before + 1, HttpClient.Holder.instance.connection.operations);
    }

    @Test
    public void anUnknownApiNameGetsNoHandler() {
        assertNull(ApiHandlerFactory.instance.createHandler("noSuchApi", "{}", 1, (id, result) -> { }));
    }
}
