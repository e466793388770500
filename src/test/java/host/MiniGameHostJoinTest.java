package host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.api.ctrl.ApiHandlerFactory;
import app.bridge.ApiParamParser;
import app.bridge.BridgeHub;
import app.bridge.ContextAwareHandler;
import app.bridge.Decision;
import app.bridge.GameCenterLoader;
import app.bridge.GameEntry;
import app.bridge.GameJumpHelper;
import app.bridge.GameListConfig;
import app.bridge.HostCallHandler;
import app.bridge.RuntimeServiceImpl;
import app.depend.AppActivity;
import app.host.MiniAppContext;
import app.host.game.button.GameButtonManager;

import com.qihoo360.crazyidiom.homepage.HomeActivity;
import com.tt.miniapp.game.more.MoreGameManager;
import com.tt.miniapphost.AppbrandContext;
import com.tt.miniapphost.AppbrandSupport;
import com.tt.miniapphost.entity.AppInfoEntity;
import com.tt.miniapphost.process.data.CrossProcessCallEntity;
import com.tt.miniapphost.process.data.CrossProcessDataEntity;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A game's calls to the host after the program's start, through the router and factory that the start registers. */
@RunWith(RobolectricTestRunner.class)
public class MiniGameHostJoinTest {

    private final List<CrossProcessDataEntity> logs = new ArrayList<>();

    @Before
    public void startProgram() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // the host's end of the "actionLog" call, watched
        BridgeHub.handler = new HostCallHandler() {
            @Override
            public CrossProcessDataEntity handleRequest(CrossProcessCallEntity entity) {
                logs.add(entity.callData);
                return super.handleRequest(entity);
            }
        };
    }

    @After
    public void tearDown() {
        BridgeHub.handler = null;
    }

    /** The game's page shows; the runtime makes it the current activity. */
    private static void showGame(String appId) {
        AppbrandSupport.inst().openAppbrand("sslocal://microgame?app_id=" + appId);
        AppbrandContext.getInst().setCurrentActivity(Robolectric.buildActivity(AppActivity.class).setup().get());
    }

    /** The sandbox router's answer: the asynchronous one if it came, else the decision's. */
    private static String sandbox(String apiName, String args) {
        RuntimeServiceImpl runtime = MiniAppContext.getInstance().getServiceManager().getService(ContextAwareHandler.class);
        ApiParamParser call = new ApiParamParser(apiName, args);
        String[] answer = new String[1];
        call.answer = response -> answer[0] = response.toString();
        Decision decision = runtime.getCallback().handleInvoke(call);
        return answer[0] != null ? answer[0] : String.valueOf(decision.reason);
    }

    private static String factory(String apiName, String args) {
        String[] answer = new String[1];
        ApiHandlerFactory.instance.createHandler(apiName, args, 1, (id, result) -> answer[0] = result).doAct();
        return answer[0];
    }

    @Test
    public void scanCodeFailsWithoutACameraAndShowMorePanelPostsItsRequest() throws Exception {
        showGame("tt01");
        assertEquals("scanCode:fail fail", new JSONObject(sandbox("scanCode", "{}")).getString("errMsg"));
        // taken without an answer of its own: the panel request is posted
        assertEquals("null", sandbox("showMorePanel", "{}"));
    }

    @Test
    public void sendLogV3AndSendUmengEventV1SendTheirActionLogs() throws Exception {
        showGame("tt01");
        ShadowLog.clear();
        assertEquals("sendLogV3:ok", new JSONObject(sandbox("sendLogV3", "{\"eventName\":\"level_win\",\"data\":{\"level\":12}}")).getString("errMsg"));
        assertEquals("V3", logs.get(0).getString("logEventVersion"));
        String logged = ShadowLog.getLogsForTag("EPManager").get(0).msg;
        assertTrue(logged, logged.contains("level_win") && logged.contains("{\"level\":12}"));
        assertEquals("sendLogV3:fail params eventName is required", new JSONObject(sandbox("sendLogV3", "{}")).getString("errMsg"));

        assertEquals("sendUmengEventV1:ok", new JSONObject(factory("sendUmengEventV1",
                "{\"category\":\"umeng\",\"tag\":\"game\",\"label\":\"win\",\"value\":3}")).getString("errMsg"));
        CrossProcessDataEntity v1 = logs.get(logs.size() - 1);
        assertEquals("V1", v1.getString("logEventVersion"));
        assertEquals("umeng/game/win", v1.getString("category") + "/" + v1.getString("tag") + "/" + v1.getString("label"));
    }

    @Test
    public void homesMiniGameEntryOpensAGameWithItsOwnSandbox() throws Exception {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // home's config names the entry's game
                return request.getPath().startsWith("/Config/cyActConf") ? new MockResponse().setBody("{\"code\":0,\"data\":{\"show\":0,"
                        + "\"game\":{\"mp_id\":\"tt0001\",\"mp_name\":\"home_entry\",\"icon\":\"" + server.url("/icon.png")
                        + "\",\"sslocal\":\"sslocal://microgame?app_id=tt0001\"}}}") : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        System.setProperty("idiom.server", server.url("/").toString());
        try {
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            View entry = home.findViewById(app.home.callback.HomeIds.btn_ad_mini_program);
            for (int i = 0; i < 250 && entry.getVisibility() != View.VISIBLE; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            entry.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.clearProperty("idiom.server");
            server.shutdown();
        }
        assertEquals("tt0001", MiniAppContext.getInstance().appInfo.appId);
        assertEquals("writeFile:ok", new JSONObject(sandbox("writeFile",
                "{\"filePath\":\"ttfile://user/save.txt\",\"data\":\"关卡3\",\"encoding\":\"utf8\"}")).getString("errMsg"));
        assertEquals("关卡3", new JSONObject(sandbox("readFile", "{\"filePath\":\"ttfile://user/save.txt\",\"encoding\":\"utf8\"}")).getString("data"));
    }

    @Test
    public void aShownGamesMoreGamesButtonOpensTheListAndReportsSuccess() throws Exception {
        showGame("tt01");
        AppInfoEntity listed = new AppInfoEntity();
        listed.appId = "tt02";
        GameCenterLoader.Holder.INSTANCE.setConfig(new GameListConfig());
        GameCenterLoader.Holder.INSTANCE.setGames(Collections.singletonList(new GameEntry(listed)));
        MoreGameManager.inst().getDialogHelper().moreGamesDialogRef = null;

        String created = factory("createMoreGamesButton", "{\"type\":\"text\",\"text\":\"更多游戏\",\"style\":{}}");
        int buttonId = Integer.parseInt(new JSONObject(created).getString("buttonId"));
        GameButtonManager.instance.buttons.get(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("true:success: show dialog", GameJumpHelper.entranceResults.get(GameJumpHelper.entranceResults.size() - 1));
        assertNotNull(MoreGameManager.inst().getDialogHelper().moreGamesDialogRef.get());
    }
}
