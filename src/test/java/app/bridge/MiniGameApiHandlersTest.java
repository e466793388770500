package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.api.BaseApiHandler;
import app.depend.AppActivity;
import app.host.MiniAppContext;
import app.host.audio.background.control.BgAudioStateManager;
import app.host.game.button.GameButtonManager;
import app.host.view.map.NativeMapView;
import app.render.NativeViewManager;
import app.render.RenderView;

import com.tt.miniapp.WebViewManager;
import com.tt.miniapp.autotest.AutoTestManager;
import com.tt.miniapphost.AppbrandContext;

import mini.host.view.layout.ContainerView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The JS and page API handlers of a mini game, run as the runtime runs them (doAct) with real arguments. */
@RunWith(RobolectricTestRunner.class)
public class MiniGameApiHandlersTest {

    private String answer;
    private final ErrorCallback channel = (id, result) -> answer = result;
    private RenderView page;
    private NativeViewManager nativeViews;
    private final WebViewManager webViews = MiniAppContext.getInstance().getWebViewManager();

    @Before
    public void setUp() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        AppbrandContext.getInst().setApplicationContext(activity.getApplication());
        AppbrandContext.getInst().setCurrentActivity(activity);
        nativeViews = new NativeViewManager(new ContainerView(activity), 0);
        page = new RenderView(3, nativeViews);
        webViews.invocations.clear();
    }

    private JSONObject run(BaseApiHandler handler) throws Exception {
        answer = null;
        handler.doAct();
        return new JSONObject(answer);
    }

    private JSONObject pageAnswer() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        return new JSONObject(webViews.invocations.get(webViews.invocations.size() - 1).data);
    }

    @Test
    public void setBgAudioStateKeepsTheStateAndRefusesBadArguments() throws Exception {
        assertEquals("setBgAudioState:ok", run(new SetBgAudioStateApi("{\"src\":\"bgm.mp3\",\"paused\":false}", 1, channel)).getString("errMsg"));
        assertEquals("bgm.mp3", BgAudioStateManager.INSTANCE.state.src);
        assertFalse(BgAudioStateManager.INSTANCE.state.paused);
        assertTrue(run(new SetBgAudioStateApi("not json", 1, channel)).getString("errMsg").startsWith("setBgAudioState:fail invalid params"));
    }

    @Test
    public void operateMoreGamesButtonHidesAndDestroysByIdOrFails() throws Exception {
        GameButtonManager.instance = null;
        assertEquals("operateMoreGamesButton:fail no render founded",
                run(new OperateMoreGamesButtonHandler("{\"buttonId\":\"1\",\"type\":\"hide\"}", 1, channel)).getString("errMsg"));
        GameButtonManager layer = new GameButtonManager();
        GameButtonManager.instance = layer;
        View button = new View(AppbrandContext.getInst().getApplicationContext());
        int id = layer.addButton(button);
        assertEquals("operateMoreGamesButton:ok",
                run(new OperateMoreGamesButtonHandler("{\"buttonId\":\"" + id + "\",\"type\":\"hide\"}", 1, channel)).getString("errMsg"));
        assertEquals(View.GONE, button.getVisibility());
        run(new OperateMoreGamesButtonHandler("{\"buttonId\":\"" + id + "\",\"type\":\"destroy\"}", 1, channel));
        assertNull(layer.buttons.get(id));
        assertEquals("operateMoreGamesButton:fail illegal button id",
                run(new OperateMoreGamesButtonHandler("{\"buttonId\":\"x\",\"type\":\"show\"}", 1, channel)).getString("errMsg"));
        GameButtonManager.instance = null;
    }

    @Test
    public void offUserCaptureScreenUnregistersTheObservers() throws Exception {
        TakeScreenshotManager watcher = CaptureScreenService.Holder.INSTANCE.screenshotManager;
        watcher.internalObserver = new android.database.ContentObserver(null) { };
        watcher.registered = true;
        assertEquals("offUserCaptureScreen:ok", run(new OffUserCaptureScreenApi("{}", 1, channel)).getString("errMsg"));
        assertFalse(watcher.registered);
        assertNull(watcher.internalObserver);
    }

    @Test
    public void screenRecorderIsNotSupportedAndSystemInfoIsAnswered() throws Exception {
        assertEquals("operateScreenRecorder:fail feature is not supported in app",
                run(new OperateScreenRecorderApi("{\"operationType\":\"start\"}", 1, channel)).getString("errMsg"));
        JSONObject info = new JSONObject(new SystemInfoHandler("{}").invoke());
        assertEquals("getSystemInfoSync:ok", info.getString("errMsg"));
        assertEquals("android", info.getString("platform"));
    }

    @Test
    public void saveLogRecordsTheFirstEvent() throws Exception {
        AutoTestManager recorder = new AutoTestManager();
        MiniAppContext.getInstance().getServiceManager().register(AutoTestManager.class, recorder);
        new SaveLogApi("{\"firstFrame\":1200}").invoke();
        new SaveLogHandler(page, "{\"loaded\":900}", 2).doAct();
        assertEquals(Long.valueOf(1200), recorder.events.get("firstFrame"));
        assertEquals(Long.valueOf(900), recorder.events.get("loaded"));
    }

    @Test
    public void getSessionAnswersTheAppsSessionOrInvalid() throws Exception {
        com.tt.miniapphost.entity.AppInfoEntity info = new com.tt.miniapphost.entity.AppInfoEntity();
        info.appId = "tt07";
        MiniAppContext.getInstance().appInfo = info;
        SessionRequestHandler sessions = new SessionRequestHandler();
        assertEquals("getSession:fail session invalid",
                run(new app.mini.runtime.api.GetSessionHandler("{}", 1, channel, sessions)).getString("errMsg"));
        app.support.common.util.CacheFileUtils.setSession("tt07", "s-42");
        assertEquals("s-42", run(new app.mini.runtime.api.GetSessionHandler("{}", 1, channel, sessions)).getString("session"));
    }

    @Test
    public void showToastNeedsATitleAndShowsIt() throws Exception {
        new ShowToastHandler(page, "{\"title\":\"\"}", 4).doAct();
        assertEquals("showToast:fail title不能为空", pageAnswer().getString("errMsg"));
        new ShowToastHandler(page, "{\"title\":\"已保存\"}", 5).doAct();
        assertEquals("showToast:ok", pageAnswer().getString("errMsg"));
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void includePointsNeedsAMapView() throws Exception {
        new IncludePointsApi(page, "{\"mapId\":8,\"points\":[]}", 6).doAct();
        JSONObject refused = pageAnswer();
        assertEquals(103, refused.getInt("errCode"));
        NativeMapView map = new NativeMapView(AppbrandContext.getInst().getApplicationContext());
        nativeViews.views.put(8, map);
        new IncludePointsApi(page, "{\"mapId\":8,\"points\":[{\"latitude\":1,\"longitude\":2}]}", 6).doAct();
        assertEquals("includePoints:ok", pageAnswer().getString("errMsg"));
        assertEquals(1, map.includedPoints.length());
    }
}
