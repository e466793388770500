package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import app.api.JsCoreBridge;
import app.api.ctrl.ApiHandlerFactory;
import app.common.util.CacheFileUtils;
import app.depend.AppActivity;
import app.host.MiniAppContext;
import app.host.game.button.GameButtonManager;
import app.host.view.game.banner.GameBannerManager;

import com.tt.miniapp.game.more.MoreGameManager;
import com.tt.miniapphost.AppbrandContext;
import com.tt.miniapphost.entity.AppInfoEntity;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The more-games info, game-banner and interactive-button API handlers, called by API name through the factory. */
@RunWith(RobolectricTestRunner.class)
public class MoreGamesBannerAndButtonHandlersTest {

    private volatile String answer;
    private AppActivity activity;
    private AppInfoEntity app;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        AppbrandContext.getInst().setApplicationContext(activity.getApplication());
        AppbrandContext.getInst().setCurrentActivity(activity);
        app = new AppInfoEntity();
        app.appId = "tt42";
        MiniAppContext.getInstance().appInfo = app;
    }

    @After
    public void tearDown() {
        GameBannerManager.instance = null;
        GameButtonManager.instance = null;
        GameCenterLoader.Holder.INSTANCE.getConfig().gameCenterId = null;
    }

    /** Calls the API by name and waits for its answer, which comes from a worker or the main thread. */
    private JSONObject call(String apiName, String args) throws Exception {
        answer = null;
        ApiHandlerFactory.instance.createHandler(apiName, args, 4, (id, result) -> answer = result).doAct();
        for (int i = 0; i < 500 && answer == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return new JSONObject(answer);
    }

    private JsCoreBridge.Message lastJsMessage() {
        java.util.List<JsCoreBridge.Message> sent = MiniAppContext.getInstance().getJsCore().sent;
        return sent.get(sent.size() - 1);
    }

    @Test
    public void getMoreGamesInfoReadsTheGuideFileForTheGameCenterOnly() throws Exception {
        String args = "{\"appId\":\"tt07\",\"ticket\":\"dGlja2V0\"}";
        assertEquals("getMoreGamesInfo:fail current app is not gameCenter", call("getMoreGamesInfo", args).getString("errMsg"));

        GameCenterLoader.Holder.INSTANCE.getConfig().gameCenterId = "tt42";
        app.bizLocation = "tt07";
        assertEquals("getMoreGamesInfo:fail incorrect appId", call("getMoreGamesInfo", "{\"appId\":\"tt08\",\"ticket\":\"dGlja2V0\"}").getString("errMsg"));
        assertEquals("getMoreGamesInfo:fail params ticket is required", call("getMoreGamesInfo", "{\"appId\":\"tt07\"}").getString("errMsg"));
        assertEquals("getMoreGamesInfo:fail cannot find target DATA", call("getMoreGamesInfo", args).getString("errMsg"));

        // the guide file tt07's game left: its own app info, the targets and their infos
        AppInfoEntity origin = new AppInfoEntity();
        origin.appId = "tt07";
        origin.appName = "成语接龙";
        origin.icon = "icon.png";
        origin.query = "level=3";
        JSONObject guide = new JSONObject()
                .put("originInfo", FeatureFlagReader.toJson(origin))
                .put("targetInfoMap", new JSONObject().put("tt09", "x"))
                .put("targetList", new org.json.JSONArray().put(new JSONObject().put("appId", "tt09")));
        File dir = new File(CacheFileUtils.getAppDir(activity, "tt07"), ".mg4i");
        dir.mkdirs();
        CacheFileUtils.write(new File(dir, "guide1").getAbsolutePath(), guide.toString().getBytes(StandardCharsets.UTF_8));

        JSONObject result = call("getMoreGamesInfo", args);
        assertEquals("getMoreGamesInfo:ok", result.getString("errMsg"));
        JSONObject originInfo = result.getJSONObject("originInfo");
        assertEquals("tt07", originInfo.getString("appId"));
        assertEquals("成语接龙", originInfo.getString("appName"));
        assertEquals("icon.png", originInfo.getString("icon"));
        assertFalse(originInfo.has("query"));
        assertFalse(result.has("targetInfoMap"));
        assertEquals("tt09", result.getJSONArray("targetList").getJSONObject(0).getString("appId"));
    }

    @Test
    public void operateGameBannerCreatesShowsUpdatesAndDestroysABannerOnTheLayer() throws Exception {
        assertEquals("operateGameBanner:fail render not ready", call("operateGameBanner", "{\"type\":\"create\"}").getString("errMsg"));
        FrameLayout page = new FrameLayout(activity);
        GameBannerManager layer = new GameBannerManager(page);
        GameBannerManager.instance = layer;
        assertEquals("operateGameBanner:fail unsupported action", call("operateGameBanner", "{\"type\":\"create\"}").getString("errMsg"));

        JSONObject created = call("operateGameBanner", "{\"type\":\"create\",\"callFrom\":\"more_game\",\"style\":{\"left\":5,\"width\":300},"
                + "\"appLaunchOptions\":[{\"appId\":\"tt09\",\"query\":\"a=1\"}]}");
        assertEquals("operateGameBanner:ok", created.getString("errMsg"));
        int id = created.getInt("bannerId");
        View banner = layer.views.get(id);
        assertEquals(1, page.getChildCount());
        assertEquals(300, banner.getLayoutParams().width);
        assertEquals("a=1", MoreGameStore.Holder.INSTANCE.getLaunchData("tt09").getString("query"));
        assertEquals("onGameBannerStateChange", lastJsMessage().event);
        assertEquals(id, new JSONObject(lastJsMessage().data).getInt("bannerId"));

        assertEquals("operateGameBanner:ok", call("operateGameBanner", "{\"type\":\"hide\",\"bannerId\":" + id + "}").getString("errMsg"));
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals("operateGameBanner:ok", call("operateGameBanner", "{\"type\":\"update\",\"bannerId\":" + id + ",\"style\":{\"width\":200}}").getString("errMsg"));
        assertEquals(200, banner.getLayoutParams().width);
        assertEquals(200, new JSONObject(lastJsMessage().data).getJSONObject("data").getInt("width"));
        assertEquals("operateGameBanner:ok", call("operateGameBanner", "{\"type\":\"destroy\",\"bannerId\":" + id + "}").getString("errMsg"));
        assertEquals(0, page.getChildCount());
        assertEquals("operateGameBanner:fail cannot find target banner", call("operateGameBanner", "{\"type\":\"show\",\"bannerId\":" + id + "}").getString("errMsg"));
        assertEquals("operateGameBanner:fail invalid param: bannerId", call("operateGameBanner", "{\"type\":\"show\"}").getString("errMsg"));
    }

    @Test
    public void createInteractiveButtonAddsAButtonWhoseClickTellsTheGame() throws Exception {
        assertEquals("createInteractiveButton:ok", call("createInteractiveButton",
                "{\"nativeType\":\"more_game_fixed_btn\",\"appLaunchOptions\":[{\"appId\":\"tt11\",\"query\":\"b=2\"}]}").getString("errMsg"));
        assertEquals("b=2", MoreGameStore.Holder.INSTANCE.getLaunchData("tt11").getString("query"));
        assertEquals("createInteractiveButton:fail invalid param: appLaunchOptions",
                call("createInteractiveButton", "{\"nativeType\":\"more_game_fixed_btn\"}").getString("errMsg"));

        String args = "{\"nativeType\":\"more_game_define_btn\",\"type\":\"text\",\"text\":\"更多\",\"style\":{\"top\":8}}";
        GameButtonManager.instance = null; // no game page shows
        assertEquals("createInteractiveButton:fail render activity not found", call("createInteractiveButton", args).getString("errMsg"));
        GameButtonManager layer = new GameButtonManager();
        GameButtonManager.instance = layer;
        JSONObject created = call("createInteractiveButton", args);
        int id = Integer.parseInt(created.getString("buttonId"));
        android.widget.TextView button = (android.widget.TextView) layer.buttons.get(id);
        assertEquals("更多", button.getText().toString());

        MoreGameManager.inst().lastV2Entrance = null;
        button.performClick();
        assertEquals("define", MoreGameManager.inst().lastV2Entrance);
        assertEquals("onClickInteractiveButton", lastJsMessage().event);
        assertEquals(id, new JSONObject(lastJsMessage().data).getInt("buttonId"));
        assertEquals("createInteractiveButton:fail error params.type", call("createInteractiveButton", "{\"type\":\"video\",\"style\":{}}").getString("errMsg"));
    }
}
