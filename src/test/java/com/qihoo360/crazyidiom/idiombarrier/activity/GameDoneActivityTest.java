package com.qihoo360.crazyidiom.idiombarrier.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import ad.report.util.ReportUtil;
import app.level.dialog.RedpacketDialog;
import app.level.dialog.StrengthBoxDialog;
import app.level.dialog.StrengthSuccessDialog;
import app.res2.ViewIds;
import app.shard.obtain.ShardObtainDialog;
import app.strength.StrengthManager;

import com.qihoo360.crazyidiom.idiombarrier.viewmodel.data.LevelClearRequirement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GameDoneActivityTest {

    static GameDoneActivity open(int level, int seconds, int strength) {
        StrengthManager.getInstance().currentStrength = strength;
        LevelClearRequirement requirement = new LevelClearRequirement();
        requirement.init(level, 2);
        requirement.payOff(seconds);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDoneActivity.class)
                .putExtra("PASS_DATA", requirement).putExtra("COMBO_LEVEL", 0);
        return Robolectric.buildActivity(GameDoneActivity.class, intent).setup().get();
    }

    @Test
    public void nextButtonOpensTheNextLevelWhenTheFlashEnds() {
        GameDoneActivity activity = open(3, 5, 10);
        activity.findViewById(ViewIds.next_btn).performClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals("9", ((TextView) activity.findViewById(ViewIds.strength_tv)).getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4, next.getIntExtra("LEVEL", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedLevelRestartsTheSameLevelAndOffersTheStrengthBox() {
        // 100 s is past both time limits of a 2-idiom level 11 and no combo was made
        GameDoneActivity activity = open(11, 100, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof StrengthBoxDialog);
        assertFalse(activity.levelRequirement.isPassed());

        activity.findViewById(ViewIds.next_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(11, shadowOf(activity).getNextStartedActivity().getIntExtra("LEVEL", 0));
    }

    @Test
    public void passedLevelOffersTheRedPacket() {
        open(3, 5, 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(ShadowDialog.getLatestDialog() instanceof RedpacketDialog);
    }

    @Test
    public void redPacketGrantsAPrizeAfterItsRewardVideo() throws Exception {
        GameActivityTest.seedRewardVideo("after_game");
        open(3, 5, 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        RedpacketDialog redpacket = (RedpacketDialog) ShadowDialog.getLatestDialog();
        redpacket.findViewById(ViewIds.open_btn).performClick();
        assertFalse(redpacket.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        Dialog obtain = ShadowDialog.getLatestDialog();
        assertTrue(obtain instanceof ShardObtainDialog);
        assertTrue(obtain.isShowing());
        assertTrue(((TextView) obtain.findViewById(ViewIds.tv_text)).getText().toString().endsWith("碎片 * 1.0"));
        assertEquals(1, ReportUtil.getSharedValue("s_p_k_shard_count_width_pass_level", 0));
    }

    @Test
    public void strengthBoxVideoAddsFourAndTheDoubleFourMore() throws Exception {
        GameActivityTest.seedRewardVideo("strength_box");
        // today's refill to the maximum has been had already
        ReportUtil.putSharedData("s_p_k_strength_daytime", System.currentTimeMillis());
        open(11, 100, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        StrengthBoxDialog box = (StrengthBoxDialog) ShadowDialog.getLatestDialog();
        box.findViewById(ViewIds.open_img).performClick();
        assertFalse(box.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(5, StrengthManager.getInstance().currentStrength);

        StrengthSuccessDialog success = (StrengthSuccessDialog) ShadowDialog.getLatestDialog();
        assertTrue(success.isShowing());
        success.findViewById(ViewIds.double_img).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(success.isShowing());
        assertEquals(9, StrengthManager.getInstance().currentStrength);
    }

    @Test
    public void coinsComeOnceAndOnlyWithAPassedLevelsRewardPanel() {
        open(11, 100, 1);
        assertEquals(0, ReportUtil.getSharedValue("s_p_k_vcoin_count", 0));

        LevelClearRequirement requirement = new LevelClearRequirement();
        requirement.init(3, 2);
        requirement.payOff(5);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDoneActivity.class)
                .putExtra("PASS_DATA", requirement).putExtra("COMBO_LEVEL", 0);
        ActivityController<GameDoneActivity> controller = Robolectric.buildActivity(GameDoneActivity.class, intent).setup();
        String shown = ((TextView) controller.get().findViewById(ViewIds.money_tv)).getText().toString();
        assertEquals(shown, ReportUtil.getSharedValue("s_p_k_vcoin_count", 0).toString());

        controller.recreate();
        assertEquals(shown, ReportUtil.getSharedValue("s_p_k_vcoin_count", 0).toString());
    }

    @Test
    public void theResultPanelDraws() {
        Drawable panel = open(3, 5, 10).findViewById(ViewIds.limit_panel).getBackground();
        panel.setBounds(0, 0, 100, 50);
        panel.draw(new Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)));
    }
}
