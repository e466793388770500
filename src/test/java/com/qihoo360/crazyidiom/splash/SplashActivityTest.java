package com.qihoo360.crazyidiom.splash;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.qihoo360.crazyidiom.splash.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.device.ChannelReader;
import app.resource.ids.ViewIds;
import ui.splash.PrivacyDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ChannelReader.channel = null;
    }

    private void setChannel(String channel) {
        app.getSharedPreferences("crazyidiom_data", Context.MODE_PRIVATE).edit()
                .putString("com.qihoo360.crazyidiom.channel.id", channel).commit();
    }

    private SplashActivity launchAndWait() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return controller.get();
    }

    @Test
    public void launchShowsTheSplashAndItsLoadingStep() {
        setChannel("100000");
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity activity = launchAndWait();

        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.loading_layout).getVisibility());
        assertEquals("正在准备关卡数据…", ((TextView) activity.findViewById(ViewIds.tv_loading)).getText().toString());
    }

    @Test
    public void privacyChannelShowsTheDialogAndAgreeGoesOnToThePermissionStep() {
        setChannel("220001");
        SplashActivity activity = launchAndWait();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyDialog);
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).getLastRequestedPermission());

        dialog.findViewById(ViewIds.privacy_dialog_agree).performClick();

        assertFalse(dialog.isShowing());
        assertNotNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(110, shadowOf(activity).getLastRequestedPermission().requestCode);
    }

    @Test
    public void privacyChannelDisagreeFinishes() {
        setChannel("220001");
        SplashActivity activity = launchAndWait();

        ShadowDialog.getLatestDialog().findViewById(ViewIds.privacy_dialog_cancel).performClick();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashLeftBeforeItsDelayShowsNoDialog() {
        setChannel("220001");
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        controller.get().finish();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
