package com.qihoo360.crazyidiom.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import ad.report.util.ReportUtil;
import app.resource.ids.ViewIds;

import com.qihoo360.crazyidiom.idiombarrier.service.IdiomBarrierServiceTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * The start as the program runs it: the Application from the manifest, then the launcher screen,
 * which unpacks the level data and goes on to home at 100.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashToHomeTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        IdiomBarrierServiceTest.resetRouter(app);
        // a channel without the privacy dialog, and the first-run permissions already granted
        app.getSharedPreferences("crazyidiom_data", Context.MODE_PRIVATE).edit()
                .putString("com.qihoo360.crazyidiom.channel.id", "100000").commit();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Starts the launcher screen and runs the main looper until it finishes, shows a toast or 10 s pass. */
    private Activity startSplash() throws InterruptedException {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(classOf(launch), launch).setup().get();
        for (int i = 0; i < 200 && !splash.isFinishing() && ShadowToast.getLatestToast() == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        return splash;
    }

    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void unpackedLevelsTakeTheSplashOnToHome() throws Exception {
        Activity splash = startSplash();

        assertTrue(splash.isFinishing());
        assertEquals("关卡数据准备完成", ((TextView) splash.findViewById(ViewIds.tv_loading)).getText().toString());
        assertTrue(new File(ReportUtil.getDirectory(app, "levels.zip"), "level_1.json").exists());
    }

    @Test
    public void levelDataThatCannotBeWrittenStopsAtTheStorageToast() throws Exception {
        // a plain file where the level folder goes: the archive cannot be copied there
        File folder = ReportUtil.getDirectory(app, "levels.zip");
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());

        Activity splash = startSplash();

        assertFalse(splash.isFinishing());
        assertEquals("手机内存不足，请释放内存后重试", ShadowToast.getTextOfLatestToast());
    }
}
