package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.host.core.process.AppProcessManager;

import com.tt.miniapphost.process.data.CrossProcessDataEntity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadEventAndProcessHandlersTest {

    @Test
    public void loadDetailEndIsHeldAndItsStartTakesItBack() throws Exception {
        LoadDetailHandler handler = new LoadDetailHandler(new EventContext());
        assertFalse(handler.handle(new TrackEvent("stay_page", false, null)));

        assertTrue(handler.handle(new TrackEvent("load_detail", false, null)));
        assertTrue(handler.handle(new TrackEvent("load_detail", false, null)));
        assertEquals(1, handler.pendingEvents.size());

        JSONObject firstLoad = new JSONObject().put("load_type", 0);
        // the held end is removed, so the start is not taken
        assertFalse(handler.handle(new TrackEvent("load_detail", true, firstLoad)));
        assertTrue(handler.pendingEvents.isEmpty());
        // nothing held: a start with load_type 0 is taken, any other load_type is not
        assertTrue(handler.handle(new TrackEvent("load_detail", true, firstLoad)));
        assertFalse(handler.handle(new TrackEvent("load_detail", true, null)));
    }

    @Test
    public void hostProcessCallKillsTheNamedApp() {
        CrossProcessDataEntity entity = new CrossProcessDataEntity.Builder()
                .put("miniAppId", "tt0001").put("miniAppSchema", "").build();
        new HostProcessCallHandler(entity).onFinished();
        assertTrue(AppProcessManager.killedAppIds.contains("tt0001"));
    }
}
