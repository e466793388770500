package com.qihoo360.crazyidiom.idiombarrier.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import ad.config.StrategyManager;
import ad.report.util.ReportUtil;
import app.game.board.GameBoard;
import app.idiom.effect.WordCellView;
import app.level.dialog.EnterDialog;
import app.res2.DrawableIds;
import app.res2.ViewIds;
import app.strength.StrengthManager;
import app.util2.CommonUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qihoo360.crazyidiom.common.interfaces.IIdiomBarrierService;
import com.qihoo360.crazyidiom.idiombarrier.service.IdiomBarrierServiceTest;
import com.qihoo360.crazyidiom.idiombarrier.viewmodel.data.LevelClearRequirement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A level played on the game screen: 画龙点睛 across the top row and 龙飞凤舞 down the second column, with
 * 点, 凤 and 舞 to place (answer pieces 0, 1 and 2).
 */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    static final String LEVEL = "{\"errcode\":0,\"errmsg\":\"\",\"data\":{\"lvl\":1,\"conf\":{\"id\":1,"
            + "\"idiom\":[\"画龙点睛\",\"龙飞凤舞\"],\"word\":[\"画\",\"龙\",\"点\",\"睛\",\"飞\",\"凤\",\"舞\"],"
            + "\"posx\":[0,1,2,3,1,1,1],\"posy\":[6,6,6,6,5,4,3],\"answer\":[2,5,6],\"barrier\":[]}}}";

    Application app;
    GameActivity activity;
    GameBoard board;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        File dir = ReportUtil.getDirectory(app, "levels.zip");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "level_1.json"))) {
            out.write(LEVEL.getBytes("UTF-8"));
        }
        StrengthManager.getInstance().currentStrength = 15;
    }

    /** Opens level 1 through its route, as a level tile does. */
    void openLevel() {
        openLevel(1);
    }

    void openLevel(int level) {
        ARouter.getInstance().build("/idiom_barrier/GameActivity").withInt("LEVEL", level).navigation(app);
        open(shadowOf(app).getNextStartedActivity());
    }

    void open(Intent intent) {
        assertEquals(GameActivity.class.getName(), intent.getComponent().getClassName());
        activity = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        idle();
        board = GameBoard.InstanceHolder.instance;
    }

    /** A fresh cached ad strategy giving the scene one CSJ reward video rule, so no fetch runs. */
    static void seedRewardVideo(String scene) throws Exception {
        Context context = StrategyManager.getInstance(RuntimeEnvironment.getApplication()).context;
        String strategy = "{\"errno\":0,\"data\":{\"" + scene + "\":[{\"ad_id\":1,\"uuid\":3,"
                + "\"pos_ids\":[\"945002\"],\"ad_type\":5,\"play_interval\":1}]}}";
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "ad_config.cache"))) {
            out.write(strategy.getBytes("UTF-8"));
        }
        context.getSharedPreferences("ad_data", 0).edit().putLong("cache_time", System.currentTimeMillis()).commit();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void startFromEnterDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof EnterDialog);
        dialog.findViewById(ViewIds.start_btn).performClick();
        idle();
    }

    void place(int piece) {
        activity.gridView.performItemClick(null, piece, piece);
        idle();
    }

    WordCellView cell(int x, int y) {
        return board.cells[x][y];
    }

    @Test
    public void levelOpenedByRouteShowsItsGridAndEnterDialog() {
        openLevel();
        assertEquals(49, activity.gridLayout.getChildCount());
        assertEquals("画", cell(0, 0).textView.getText().toString());
        assertEquals("", cell(1, 2).textView.getText().toString());
        assertEquals(3, activity.gridView.getAdapter().getCount());
        // the first empty cell is selected
        assertEquals(1, board.selRow);
        assertEquals(2, board.selCol);
        EnterDialog dialog = (EnterDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("第1关", ((TextView) dialog.findViewById(ViewIds.level_tv)).getText().toString());
    }

    @Test
    public void levelPlayedToTheEndReachesGameDoneWithStarsAndCoins() {
        openLevel();
        startFromEnterDialog();
        place(1);
        place(2);
        assertEquals(1, board.progress.frameIndex);
        assertEquals(View.VISIBLE, activity.comboImage.getVisibility());
        place(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        assertEquals(1, ReportUtil.getSharedValue("PASSED_LEVEL", 0));
        Intent done = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameDoneActivity.class.getName(), done.getComponent().getClassName());
        LevelClearRequirement requirement = done.getParcelableExtra("PASS_DATA");
        assertTrue(requirement.isPassed());
        assertEquals(3, requirement.getStarCount());
        assertEquals(2, requirement.maxComboCount);
        assertTrue(activity.isFinishing());

        int coinsBefore = (Integer) ReportUtil.getSharedValue("s_p_k_vcoin_count", 0);
        GameDoneActivity doneActivity = Robolectric.buildActivity(GameDoneActivity.class, done).setup().get();
        int coins = Integer.parseInt(((TextView) doneActivity.findViewById(ViewIds.money_tv)).getText().toString());
        assertTrue(coins >= 5 && coins <= 14);
        assertEquals(coinsBefore + coins, ReportUtil.getSharedValue("s_p_k_vcoin_count", 0));
        int lit = DrawableIds.img_limit_star_light;
        assertEquals(lit, shadowOf(doneActivity.findViewById(ViewIds.limit_star_3).getBackground()).getCreatedFromResId());
    }

    @Test
    public void wrongPieceShakesAndResetsTheCombo() {
        openLevel();
        startFromEnterDialog();
        cell(2, 0).textView.performClick();
        place(0);
        assertEquals(1, board.progress.frameIndex);
        place(2);
        activity.gridView.performItemClick(null, 1, 1);
        WordCellView wrong = cell(1, 3);
        assertNotNull(wrong.getAnimation());
        idle();
        assertEquals(0xFFDB3800, wrong.textView.getCurrentTextColor());
        assertEquals(DrawableIds.bg_word_error, shadowOf(wrong.textView.getBackground()).getCreatedFromResId());
        assertEquals(0, board.progress.frameIndex);
        assertEquals(View.GONE, activity.comboImage.getVisibility());
        // the wrong cell stays selected and nothing is locked
        assertEquals(3, board.selCol);
        assertTrue(!cell(1, 2).locked);
    }

    @Test
    public void hintFillsTheSelectedCell() {
        openLevel();
        startFromEnterDialog();
        int before = app.getSharedPreferences("config", Context.MODE_PRIVATE).getInt("s_p_k_hint_time", 2);
        activity.hintView.performClick();
        idle();
        assertEquals("凤", cell(1, 2).getCurrentWord());
        assertEquals(before - 1, app.getSharedPreferences("config", Context.MODE_PRIVATE).getInt("s_p_k_hint_time", 2));
        assertEquals(3, board.selCol);
    }

    @Test
    public void emptyHintCountPlaysTheRewardVideoThatGivesTwoHints() throws Exception {
        seedRewardVideo("game_hint");
        app.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putInt("s_p_k_hint_time", 0).commit();
        openLevel();
        startFromEnterDialog();
        assertEquals("+", activity.hintView.timesText.getText().toString());
        activity.hintView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        assertEquals(2, activity.hintView.times);
        assertEquals("2", activity.hintView.timesText.getText().toString());
        assertEquals(2, app.getSharedPreferences("config", Context.MODE_PRIVATE).getInt("s_p_k_hint_time", 0));
        // the video only refills the count: the selected cell stays empty
        assertEquals("", cell(1, 2).textView.getText().toString());
        assertEquals(2, board.selCol);
    }

    @Test
    public void startWithNoStrengthShowsTheStrengthWarning() {
        openLevel();
        EnterDialog enter = (EnterDialog) ShadowDialog.getLatestDialog();
        StrengthManager.getInstance().currentStrength = 0;
        enter.findViewById(ViewIds.start_btn).performClick();
        idle();
        Dialog warn = ShadowDialog.getLatestDialog();
        assertEquals("StrengthWarnDialog", warn.getClass().getSimpleName());
        assertTrue(warn.isShowing());
        assertTrue(enter.isShowing());
    }

    @Test
    public void shippedLevelElevenPlayedTooSlowlyFailsAndGameDoneRestartsIt() throws Exception {
        // the shipped archives, unpacked through the service the splash starts
        IdiomBarrierServiceTest.resetRouter(app);
        ((IIdiomBarrierService<Integer>) CommonUtils.resolveService("/idiom_barrier/IdiomBarrierService"))
                .registerListener((code, e, progress) -> { });
        for (int i = 0; i < 500 && (long) ReportUtil.getSharedValue("LEVELS_EXTENSION_SIZE", 0L) == 0; i++) {
            Thread.sleep(20);
        }
        // 自由自在, 在所不辞 and 辞旧迎新; 由, 不 and 迎 each end one of them
        openLevel(11);
        assertEquals("自", cell(0, 0).textView.getText().toString());
        startFromEnterDialog();
        for (int piece = 0; piece < 3; piece++) {
            // 16 s a piece: each combo runs out, and 48 s is past both limits of three idioms
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
            place(piece);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        Intent done = shadowOf(activity).getNextStartedActivity();
        LevelClearRequirement requirement = done.getParcelableExtra("PASS_DATA");
        assertFalse(requirement.isPassed());
        assertEquals(0, requirement.getStarCount());
        assertEquals(1, requirement.maxComboCount);
        GameDoneActivity doneActivity = Robolectric.buildActivity(GameDoneActivity.class, done).setup().get();
        assertEquals(DrawableIds.img_limit_fail, shadowOf(doneActivity.findViewById(ViewIds.level_limit_title)
                .getBackground()).getCreatedFromResId());
        doneActivity.findViewById(ViewIds.next_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));

        Intent again = shadowOf(doneActivity).getNextStartedActivity();
        assertEquals(11, again.getIntExtra("LEVEL", 0));
        open(again);
        assertEquals("自", cell(0, 0).textView.getText().toString());
        assertEquals("", cell(1, 0).textView.getText().toString());
    }
}
