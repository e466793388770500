package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import app.api.ctrl.ApiHandlerFactory;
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

/** The JS and page API handlers of a mini game, called by API name through the factory with real arguments. */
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

    private JSONObject run(String apiName, String args) throws Exception {
        answer = null;
        ApiHandlerFactory.instance.createHandler(apiName, args, 1, channel).doAct();
        return new JSONObject(answer);
    }

    private void runOnPage(String apiName, String args, int callbackId) {
        ApiHandlerFactory.instance.createRenderHandler(apiName, page, args, callbackId).doAct();
    }

    private JSONObject pageAnswer() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        return new JSONObject(webViews.invocations.get(webViews.invocations.size() - 1).data);
    }

    @Test
    public void setBgAudioStateKeepsTheStateAndRefusesBadArguments() throws Exception {
        assertEquals("setBgAudioState:ok", run("setBgAudioState", "{\"src\":\"bgm.mp3\",\"paused\":false}").getString("errMsg"));
        assertEquals("bgm.mp3", BgAudioStateManager.INSTANCE.state.src);
        assertFalse(BgAudioStateManager.INSTANCE.state.paused);
        assertTrue(run("setBgAudioState", "not json").getString("errMsg").startsWith("setBgAudioState:fail invalid params"));
    }

    @Test
    public void operateMoreGamesButtonHidesAndDestroysByIdOrFails() throws Exception {
        GameButtonManager.instance = null;
        assertEquals("operateMoreGamesButton:fail no render founded",
                run("operateMoreGamesButton", "{\"buttonId\":\"1\",\"type\":\"hide\"}").getString("errMsg"));
        GameButtonManager layer = new GameButtonManager();
        GameButtonManager.instance = layer;
        View button = new View(AppbrandContext.getInst().getApplicationContext());
        int id = layer.addButton(button);
        assertEquals("operateMoreGamesButton:ok",
                run("operateMoreGamesButton", "{\"buttonId\":\"" + id + "\",\"type\":\"hide\"}").getString("errMsg"));
        assertEquals(View.GONE, button.getVisibility());
        run("operateMoreGamesButton", "{\"buttonId\":\"" + id + "\",\"type\":\"destroy\"}");
        assertNull(layer.buttons.get(id));
        assertEquals("operateMoreGamesButton:fail illegal button id",
                run("operateMoreGamesButton", "{\"buttonId\":\"x\",\"type\":\"show\"}").getString("errMsg"));
        GameButtonManager.instance = null;
    }

    @Test
    public void createMoreGamesButtonAddsAButtonThatOpensTheEntranceAndTellsTheGame() throws Exception {
        GameButtonManager.instance = null;
        String args = "{\"type\":\"text\",\"text\":\"更多游戏\",\"style\":{\"left\":4},\"appLaunchOptions\":[{\"appId\":\"tt02\"}]}";
        assertEquals("createMoreGamesButton:fail render activity not found", run("createMoreGamesButton", args).getString("errMsg"));
        GameButtonManager layer = new GameButtonManager();
        GameButtonManager.instance = layer;
        JSONObject created = run("createMoreGamesButton", args);
        int id = Integer.parseInt(created.getString("buttonId"));
        android.widget.TextView button = (android.widget.TextView) layer.buttons.get(id);
        assertEquals("更多游戏", button.getText().toString());
        button.performClick();
        assertEquals("tt02", com.tt.miniapp.game.more.MoreGameManager.inst().lastLaunchOptions.getJSONObject(0).getString("appId"));
        app.api.JsCoreBridge.Message told = MiniAppContext.getInstance().getJsCore().sent.get(MiniAppContext.getInstance().getJsCore().sent.size() - 1);
        assertEquals("onClickMoreGamesButton", told.event);
        assertEquals(String.valueOf(id), new JSONObject(told.data).getString("buttonId"));
        assertTrue(run("createMoreGamesButton", "{\"type\":\"video\"}").getString("errMsg").startsWith("createMoreGamesButton:fail"));
        GameButtonManager.instance = null;
    }

    @Test
    public void offUserCaptureScreenUnregistersTheObservers() throws Exception {
        TakeScreenshotManager watcher = CaptureScreenService.Holder.INSTANCE.screenshotManager;
        watcher.internalObserver = new android.database.ContentObserver(null) { };
        watcher.registered = true;
        assertEquals("offUserCaptureScreen:ok", run("offUserCaptureScreen", "{}").getString("errMsg"));
        assertFalse(watcher.registered);
        assertNull(watcher.internalObserver);
    }

    @Test
    public void screenRecorderIsNotSupportedAndSystemInfoIsAnswered() throws Exception {
        assertEquals("operateScreenRecorder:fail feature is not supported in app",
                run("operateScreenRecorder", "{\"operationType\":\"start\"}").getString("errMsg"));
        JSONObject info = run("getSystemInfoSync", "{}");
        assertEquals("getSystemInfoSync:ok", info.getString("errMsg"));
        assertEquals("android", info.getString("platform"));
    }

    @Test
    public void saveLogRecordsTheFirstEvent() throws Exception {
        AutoTestManager recorder = new AutoTestManager();
        MiniAppContext.getInstance().getServiceManager().register(AutoTestManager.class, recorder);
        ApiHandlerFactory.instance.createHandler("saveLog", "{\"firstFrame\":1200}", 1, channel).doAct();
        runOnPage("saveLog", "{\"loaded\":900}", 2);
        assertEquals(Long.valueOf(1200), recorder.events.get("firstFrame"));
        assertEquals(Long.valueOf(900), recorder.events.get("loaded"));
    }

    @Test
    public void getSessionAnswersTheAppsSessionOrInvalid() throws Exception {
        com.tt.miniapphost.entity.AppInfoEntity info = new com.tt.miniapphost.entity.AppInfoEntity();
        info.appId = "tt07";
        MiniAppContext.getInstance().appInfo = info;
        assertEquals("getSession:fail session invalid",
                run("getSession", "{}").getString("errMsg"));
        app.common.util.CacheFileUtils.setSession("tt07", "s-42");
        assertEquals("s-42", run("getSession", "{}").getString("session"));
    }

    @Test
    public void showToastNeedsATitleAndShowsItAndHideToastHidesIt() throws Exception {
        runOnPage("showToast", "{\"title\":\"\"}", 4);
        assertEquals("showToast:fail title不能为空", pageAnswer().getString("errMsg"));
        runOnPage("showToast", "{\"title\":\"已保存\"}", 5);
        assertEquals("showToast:ok", pageAnswer().getString("errMsg"));
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        ApiHandlerFactory.instance.createAsyncHandler("hideToast", AppbrandContext.getInst()).execute("{}", null);
        assertTrue(shadowOf(ShadowToast.getLatestToast()).isCancelled());
    }

    @Test
    public void includePointsNeedsAMapView() throws Exception {
        runOnPage("includePoints", "{\"mapId\":8,\"points\":[]}", 6);
        JSONObject refused = pageAnswer();
        assertEquals(103, refused.getInt("errCode"));
        NativeMapView map = new NativeMapView(AppbrandContext.getInst().getApplicationContext());
        nativeViews.views.put(8, map);
        runOnPage("includePoints", "{\"mapId\":8,\"points\":[{\"latitude\":1,\"longitude\":2}]}", 6);
        assertEquals("includePoints:ok", pageAnswer().getString("errMsg"));
        assertEquals(1, map.includedPoints.length());
    }
}
