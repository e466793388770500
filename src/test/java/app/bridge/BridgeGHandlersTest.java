package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.api.ctrl.ApiHandlerFactory;
import app.depend.AppActivity;

import com.tt.miniapphost.AppbrandContext;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The task-runner and host-request API handlers, called by API name through the factory. */
@RunWith(RobolectricTestRunner.class)
public class BridgeGHandlersTest {

    private volatile String answer;
    private AppActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        AppbrandContext.getInst().setApplicationContext(activity.getApplication());
        AppbrandContext.getInst().setCurrentActivity(activity);
    }

    /** Calls the API by name and waits for its answer, which comes from a worker or the main thread. */
    private JSONObject call(String apiName, String args) throws Exception {
        answer = null;
        ApiHandlerFactory.instance.createHandler(apiName, args, 4, (id, result) -> answer = result).doAct();
        for (int i = 0; i < 500 && answer == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return new JSONObject(answer);
    }

    @Test
    public void getVolumeControlStreamMapsTheProxyStreamAndNeedsAProxy() throws Exception {
        assertEquals("getVolumeControlStream:fail no activity proxy", call("getVolumeControlStream", "{}").getString("errMsg"));

        ActivityProxy proxy = new ActivityProxy();
        activity.delegate = proxy;
        proxy.state.value = 3842;
        JSONObject result = call("getVolumeControlStream", "{}");
        assertEquals("getVolumeControlStream:ok", result.getString("errMsg"));
        assertEquals(2, result.getInt("streamType"));

        proxy.state.value = 7;
        assertEquals(0, call("getVolumeControlStream", "{}").getInt("streamType"));
        proxy.state.value = null;
        assertTrue(call("getVolumeControlStream", "{}").getString("errMsg").endsWith("null origin streamType"));
    }
}
