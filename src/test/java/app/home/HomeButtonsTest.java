package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import ad.report.util.ReportUtil;
import app.home.dialog.HomeBoxDialog;
import app.home.dialog.StrengthWarnDialog;
import app.strength.StrengthManager;

import com.qihoo360.crazyidiom.homepage.HomeActivity;
import com.qihoo360.crazyidiom.idiombarrier.service.IdiomBarrierServiceTest;
import com.qihoo360.crazyidiom.homepage.view.GameLevelItemView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The home screen's buttons and its level strip. */
@RunWith(RobolectricTestRunner.class)
public class HomeButtonsTest {

    private HomeActivity activity;
    private Application app;

    @Before
    public void setUp() throws Exception {
        IdiomBarrierServiceTest.resetRouter(RuntimeEnvironment.getApplication());
        System.setProperty("idiom.server", "http://127.0.0.1:9");
        ReportUtil.putSharedData("s_p_k_new_user", 1);
        ReportUtil.putSharedData("PASSED_LEVEL", 2);
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(app).getNextStartedActivity() != null) { }
    }

    @After
    public void tearDown() {
        System.clearProperty("idiom.server");
    }

    private Intent tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void eachButtonReachesItsScreenOrDialog() {
        assertEquals("com.qihoo360.crazyidiom.pet.activity.PetActivity", tap(R.id.btn_pet).getComponent().getClassName());
        assertEquals("com.qihoo360.crazyidiom.settings.activity.SettingsActivity", tap(R.id.btn_setting).getComponent().getClassName());

        assertNull(tap(R.id.btn_box));
        assertTrue(ShadowDialog.getLatestDialog() instanceof HomeBoxDialog);

        Intent benefit = tap(R.id.btn_benefit_center);
        assertTrue(benefit.getStringExtra("url").contains("chengyu.html"));
        assertEquals(View.GONE, activity.findViewById(R.id.iv_benefit_center_unread).getVisibility());

        activity.lotteryDrawUrl = "https://act.example/lottery";
        assertEquals("https://act.example/lottery", tap(R.id.btn_lottery_draw).getStringExtra("url"));
    }

    @Test
    public void onlyTheFirstUnpassedTileOpensItsLevel() {
        StrengthManager.getInstance().currentStrength = 5;
        GameLevelItemView passed = activity.levelLayout.levelViews.get(1);
        GameLevelItemView next = activity.levelLayout.levelViews.get(2);
        passed.performClick();
        assertNull(shadowOf(app).getNextStartedActivity());

        next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent game = shadowOf(app).getNextStartedActivity();
        assertNotNull(game);
        assertEquals(3, game.getIntExtra("LEVEL", 0));
    }

    @Test
    public void aTileTapWithNoStrengthShowsTheWarning() {
        StrengthManager.getInstance().currentStrength = 0;
        activity.levelLayout.levelViews.get(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog() instanceof StrengthWarnDialog);
    }
}
