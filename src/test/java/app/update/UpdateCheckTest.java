package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import ad.report.util.ReportUtil;
import app.activity.StatTrackingActivity;
import app.res3.ViewIdRes;
import app.sound.SoundEffectIds;
import app.sound.SoundEffectPlayer;
import app.update.dialog.UpdateDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qihoo360.crazyidiom.common.interfaces.IUpdateService;
import com.qihoo360.self_update.UpdateService;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    private MockWebServer server;
    private FragmentActivity activity;
    private IUpdateService updates;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        System.setProperty("idiom.server", server.url("/").toString());
        ReportUtil.putSharedData("s_p_k_update_dialog_time", 0L);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        updates = (IUpdateService) ARouter.getInstance().build("/upgrade/IUpgradeService").navigation();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("idiom.server");
        server.shutdown();
    }

    private void answer(long ts, String force) {
        server.enqueue(new MockResponse().setBody("{\"ts\":" + ts + ",\"data\":[{\"id\":\"1\",\"channel_id\":\"1\",\"is_force\":\""
                + force + "\",\"md5\":\"\",\"message\":\"发现新版本\",\"url\":\"" + server.url("/app/crazyidiom.apk") + "\"}]}"));
    }

    private static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return done.getAsBoolean();
    }

    private Dialog check(long ts, String force) throws Exception {
        ShadowDialog.reset();
        answer(ts, force);
        updates.checkUpdate(activity);
        assertEquals("/app/config/upgrade", server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl().encodedPath());
        assertTrue(waitFor(() -> updates.getLastUpdateTime() == ts));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void anUpdateShowsTheDialogOnceADayUnlessItIsForced() throws Exception {
        Dialog first = check(1700000001L, "0");
        assertTrue(first instanceof UpdateDialog);
        assertEquals("发现新版本", ((TextView) first.findViewById(ViewIdRes.tv_msg)).getText().toString());
        assertEquals("暂时不更新", ((TextView) first.findViewById(ViewIdRes.btn_cancel)).getText().toString());

        assertNull(check(1700000002L, "0"));

        Dialog forced = check(1700000003L, "1");
        assertTrue(forced instanceof UpdateDialog);
        assertEquals("暂时不更新并退出App", ((TextView) forced.findViewById(ViewIdRes.btn_cancel)).getText().toString());
    }

    @Test
    public void theDownloadReachesTheInstaller() throws Exception {
        Dialog dialog = check(1700000004L, "1");
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[4096])));
        dialog.findViewById(ViewIdRes.btn_commit).performClick();

        assertEquals("/app/crazyidiom.apk", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        assertTrue(waitFor(() -> activity.isFinishing()));
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.qihoo360.crazyidiom.fileprovider", install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void theExitButtonChecksAgainAndFinishesTheScreen() throws Exception {
        activity = Robolectric.buildActivity(StatTrackingActivity.class).setup().get();
        Dialog dialog = check(1700000005L, "1");
        answer(1700000006L, "1");
        dialog.findViewById(ViewIdRes.btn_cancel).performClick();

        assertFalse(dialog.isShowing());
        assertEquals("/app/config/upgrade", server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl().encodedPath());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyAnswerPlaysTheErrorSoundAndShowsNoDialog() throws Exception {
        ShadowDialog.reset();
        ReportUtil.putSharedData("s_p_k_sound_on", true);
        SoundEffectPlayer.instance = null;
        UpdateService.lastUpdateTime = -1;
        server.enqueue(new MockResponse().setBody(""));
        updates.checkUpdate(activity);
        server.takeRequest(5, TimeUnit.SECONDS);

        assertTrue(waitFor(() -> {
            try {
                SoundEffectPlayer player = SoundEffectPlayer.instance;
                shadowOf(player.soundPool).notifyResourceLoaded(SoundEffectIds.sound_error, true);
                return shadowOf(player.soundPool).wasResourcePlayed(SoundEffectIds.sound_error);
            } catch (RuntimeException notYet) {
                return false;
            }
        }));
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(-1, updates.getLastUpdateTime());
    }

    @Test
    public void cancellingTheDownloadStartsNoInstaller() throws Exception {
        activity = Robolectric.buildActivity(StatTrackingActivity.class).setup().get();
        Dialog dialog = check(1700000007L, "1");
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[4096])).setBodyDelay(1, TimeUnit.SECONDS));
        answer(1700000008L, "1");    // the check that the cancel button runs again
        dialog.findViewById(ViewIdRes.btn_commit).performClick();
        assertEquals("/app/crazyidiom.apk", server.takeRequest(5, TimeUnit.SECONDS).getPath());

        ShadowDialog.getLatestDialog().findViewById(ViewIdRes.btn_cancel).performClick();
        waitFor(() -> false);        // give a not-cancelled download time to finish
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertFalse(Intent.ACTION_VIEW.equals(started.getAction()));
        }
        assertFalse("文件下载失败".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }
}
