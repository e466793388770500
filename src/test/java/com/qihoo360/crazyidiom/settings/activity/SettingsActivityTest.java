package com.qihoo360.crazyidiom.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import ad.report.util.ReportUtil;
import app.res.drawable2.AnimRes;
import app.res.drawable2.AudioRes;
import app.res.drawable2.DrawableRes;
import app.res.drawable2.SettingsDialogStringIds;
import app.res.drawable2.SettingsViewIds;
import app.settings.model.SettingsItem;

import com.qihoo360.crazyidiom.idiombarrier.service.IdiomBarrierServiceTest;
import com.qihoo360.crazyidiom.musicplayer.MusicPlayerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    private SettingsActivity open(boolean soundOn, boolean musicOn) {
        ReportUtil.putSharedData("s_p_k_sound_on", soundOn);
        ReportUtil.putSharedData("s_p_k_music_on", musicOn);
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private static SettingsItem row(SettingsActivity activity, int position) {
        return (SettingsItem) activity.settingsList.getItemAtPosition(position);
    }

    private static void tap(SettingsActivity activity, int position) {
        ListView list = activity.settingsList;
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertExitedWithSlide(SettingsActivity activity) {
        assertTrue(activity.isFinishing());
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(AnimRes.slid_left_in, shadow.getPendingTransitionEnterAnimationResourceId());
        assertEquals(AnimRes.slid_left_out, shadow.getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void showsSixRowsWithTheStoredSwitches() {
        SettingsActivity activity = open(true, false);
        ListView list = activity.settingsList;
        assertEquals(6, list.getCount());
        assertEquals(DrawableRes.settings_sound_on, row(activity, 0).iconRes);
        assertEquals(SettingsDialogStringIds.settings_dialog_sound_off, row(activity, 0).textRes);
        assertEquals(DrawableRes.settings_music_off, row(activity, 1).iconRes);
        assertEquals(SettingsDialogStringIds.settings_dialog_music_on, row(activity, 1).textRes);
        TextView text = list.getAdapter().getView(5, null, list).findViewById(SettingsViewIds.iv_settings_adapter_content);
        assertEquals(app.getString(SettingsDialogStringIds.settings_dialog_unsubscribe), text.getText().toString());
    }

    @Test
    public void soundRowTogglesTheSwitchRedrawsItsRowAndExits() {
        SettingsActivity activity = open(true, true);
        tap(activity, 0);
        assertFalse((Boolean) ReportUtil.getSharedValue("s_p_k_sound_on", true));
        assertEquals(DrawableRes.settings_sound_off, row(activity, 0).iconRes);
        assertEquals(SettingsDialogStringIds.settings_dialog_sound_on, row(activity, 0).textRes);
        assertExitedWithSlide(activity);
    }

    @Test
    public void musicRowOnStartsTheHomeTrack() {
        SettingsActivity activity = open(true, false);
        tap(activity, 1);
        assertTrue((Boolean) ReportUtil.getSharedValue("s_p_k_music_on", false));
        Intent command = shadowOf(app).getNextStartedService();
        assertNotNull(command);
        assertEquals(MusicPlayerService.class.getName(), command.getComponent().getClassName());
        assertEquals(0, command.getIntExtra("action", -1));
        assertEquals(AudioRes.bgm_home, command.getIntExtra("resId", -1));
        assertEquals(DrawableRes.settings_music_on, row(activity, 1).iconRes);
        assertExitedWithSlide(activity);
    }

    @Test
    public void musicRowOffStopsThePlayer() {
        SettingsActivity activity = open(true, true);
        tap(activity, 1);
        assertFalse((Boolean) ReportUtil.getSharedValue("s_p_k_music_on", true));
        Intent command = shadowOf(app).getNextStartedService();
        assertNotNull(command);
        assertEquals(1, command.getIntExtra("action", -1));
        assertEquals(DrawableRes.settings_music_off, row(activity, 1).iconRes);
        assertExitedWithSlide(activity);
    }

    @Test
    public void aPressOutsideTheListExitsAndOneInsideDoesNot() {
        SettingsActivity activity = open(true, true);
        int[] at = new int[2];
        activity.settingsList.getLocationOnScreen(at);
        float insideX = at[0] + activity.settingsList.getMeasuredWidth() / 2f;
        float insideY = at[1] + activity.settingsList.getMeasuredHeight() / 2f;
        assertFalse(activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, insideX, insideY, 0)));
        assertFalse(activity.isFinishing());

        assertTrue(activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0)));
        assertExitedWithSlide(activity);
    }

    @Test
    public void rowsTwoToFiveOpenTheirPageInTheWebView() throws Exception {
        IdiomBarrierServiceTest.resetRouter(app);
        String[] pages = {"privacyAgreement", "userAgreement", "feedback", "cancelAccount"};
        for (int position = 2; position <= 5; position++) {
            SettingsActivity activity = open(true, true);
            tap(activity, position);
            Intent started = shadowOf(app).getNextStartedActivity();
            assertNotNull(started);
            assertEquals("com.qihoo360.crazyidiom.webview.WebViewActivity", started.getComponent().getClassName());
            assertEquals("https://api.service.example/chengyu.html#/" + pages[position - 2], started.getStringExtra("url"));
            assertExitedWithSlide(activity);
        }
    }
}
