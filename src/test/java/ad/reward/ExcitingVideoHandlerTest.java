package ad.reward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import app.api.JsCoreBridge;
import app.empower.login.EmPowerLauncher;
import app.host.FavoriteGuideContext;
import app.host.MiniAppContext;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import host.ad.AdHandlerBase;
import host.ad.AdOperation;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExcitingVideoHandlerTest {

    private FavoriteGuideContext page;
    private ExcitingVideoHandler handler;
    private final JsCoreBridge js = MiniAppContext.getInstance().getJsCore();

    @Before
    public void setUp() {
        js.sent.clear();
        EmPowerLauncher.initOpenSdk(RuntimeEnvironment.getApplication());
        page = new FavoriteGuideContext(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        // The runtime asks the host's ad depend for the video handler of the game page.
        AdHandlerBase created = new AdDependImpl(EmPowerLauncher.config).createVideoHandler(page);
        handler = (ExcitingVideoHandler) created;
    }

    private JSONObject lastState() throws Exception {
        JsCoreBridge.Message message = js.sent.get(js.sent.size() - 1);
        assertEquals("onVideoAdStateChange", message.event);
        return new JSONObject(message.data);
    }

    @Test
    public void rewardVideoEndsInItsCloseEventWithTheReward() throws Exception {
        JSONObject extra = new JSONObject().put("codeId", "c1");
        assertTrue(handler.onCreateVideoAd(new AdOperation("unit1", "create", extra)));
        assertEquals("loaded", lastState().getString("state"));

        assertTrue(handler.onOperateVideoAd(new AdOperation("unit1", "show", null)));
        assertTrue(page.videoShown);
        assertTrue(handler.isPlaying());

        // The player tells the ad SDK that the video was watched to the end, then closes it.
        TTRewardVideoAd.RewardAdInteractionListener player =
                handler.videoDelegate.rewardVideoAd.getRewardAdInteractionListener();
        player.onRewardVerify(true, 1, "金币");
        player.onAdClose();

        JSONObject close = lastState();
        assertEquals("close", close.getString("state"));
        assertEquals("unit1", close.getString("adUnitId"));
        JSONObject data = close.getJSONObject("data");
        assertEquals(data.getLong("effectiveTime"), data.getLong("watchedTime"));
        assertTrue(page.adClosed);
        assertTrue(!handler.isPlaying());
    }

    @Test
    public void showBeforeCreateIsRefusedWithItsError() throws Exception {
        assertTrue(!handler.onOperateVideoAd(new AdOperation("unit2", "show", null)));
        JSONObject error = lastState();
        assertEquals("error", error.getString("state"));
        assertEquals(1003, error.getJSONObject("data").getInt("errCode"));
    }

    @Test
    public void codeIdComesFromTheDispatcherByActivityId() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"data\":{\"rit\":\"r9\"}}"));
        server.start();
        try {
            AdConfig.DEFAULT.dispatcherHost = server.url("/").toString().replaceAll("/$", "");
            JSONObject extra = new JSONObject().put("activity_id", 77);
            handler.onCreateVideoAd(new AdOperation("unit3", "create", extra));
            assertEquals("activity_id=77", server.takeRequest().getRequestUrl().query());
            for (int i = 0; i < 500 && handler.videoDelegate.rewardVideoAd == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("r9", handler.videoDelegate.rewardVideoAd.slot.codeId);
            assertEquals("loaded", lastState().getString("state"));
        } finally {
            server.shutdown();
        }
    }
}
