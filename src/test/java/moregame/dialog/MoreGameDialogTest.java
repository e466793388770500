package moregame.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import app.api.JsCoreBridge;
import app.api.ctrl.ApiHandlerFactory;
import app.bridge.FeatureFlagReader;
import app.bridge.GameCenterLoader;
import app.bridge.GameEntry;
import app.bridge.GameListConfig;
import app.bridge.GameListDialogHelper;
import app.depend.AppActivity;
import app.host.MiniAppContext;
import app.host.game.button.GameButtonManager;
import app.res2.ViewIds;

import com.tt.miniapp.game.more.MoreGameManager;
import com.tt.miniapphost.AppbrandContext;
import com.tt.miniapphost.entity.AppInfoEntity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MoreGameDialogTest {

    private FragmentActivity activity;
    private final JsCoreBridge js = MiniAppContext.getInstance().getJsCore();

    private static GameEntry game(String id, String name) {
        AppInfoEntity info = new AppInfoEntity();
        info.appId = id;
        info.appName = name;
        GameEntry entry = new GameEntry(info);
        entry.desc = name + "简介";
        return entry;
    }

    @Before
    public void setUp() {
        AppbrandContext.getInst().setApplicationContext(RuntimeEnvironment.getApplication());
        MiniAppContext.getInstance().appInfo = new AppInfoEntity();
        js.sent.clear();
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        AppbrandContext.getInst().setCurrentActivity((AppActivity) activity);
    }

    private void games(int count, int min, int max) {
        List<GameEntry> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(game("g" + i, "游戏" + i));
        }
        GameListConfig config = new GameListConfig();
        config.minGameCount = min;
        config.maxGameCount = max;
        GameCenterLoader.Holder.INSTANCE.setConfig(config);
        GameCenterLoader.Holder.INSTANCE.setGames(list);
    }

    @Test
    public void theMoreGamesButtonShowsTheListThatClosesWithItsJsEvent() throws Exception {
        games(3, 1, 5);
        GameListDialogHelper helper = MoreGameManager.inst().getDialogHelper();
        helper.moreGamesDialogRef = null;
        GameButtonManager.instance = new GameButtonManager();
        String[] answer = new String[1];
        ApiHandlerFactory.instance.createHandler("createMoreGamesButton",
                "{\"type\":\"text\",\"text\":\"更多游戏\",\"style\":{}}", 1, (id, result) -> answer[0] = result).doAct();
        int buttonId = Integer.parseInt(new JSONObject(answer[0]).getString("buttonId"));
        GameButtonManager.instance.buttons.get(buttonId).performClick();
        GameButtonManager.instance = null;
        shadowOf(Looper.getMainLooper()).idle();

        MoreGameDialog dialog = helper.moreGamesDialogRef.get();
        assertNotNull(dialog);
        assertTrue(dialog.getDialog().isShowing());
        RecyclerView list = dialog.getView().findViewById(ViewIds.microapp_m_dialog_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals(3, list.getAdapter().getItemCount());
        TextView firstTitle = list.getChildAt(0).findViewById(ViewIds.microapp_m_item_title);
        assertEquals("游戏0", firstTitle.getText().toString());

        dialog.getView().findViewById(ViewIds.microapp_m_dialog_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());
        JsCoreBridge.Message close = js.sent.get(js.sent.size() - 1);
        assertEquals("onMoreGamesModalClose", close.event);
        assertEquals("createMoreGamesButton", new JSONObject(close.data).getString("from"));
    }

    @Test
    public void tooFewGamesOpenTheGameCenterInstead() {
        games(1, 2, 5);
        String result = MoreGameManager.inst().getDialogHelper().showListDialog(activity, false);
        assertFalse(FeatureFlagReader.isSuccessResult(result));
        assertTrue(result.contains("legal gameId just 1"));
    }
}
