package app.home.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import ad.config.StrategyManager;
import ad.report.util.ReportUtil;
import app.home.ViewIds;
import app.strength.StrengthManager;

import com.qihoo360.crazyidiom.idiombarrier.service.IdiomBarrierServiceTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The home dialogs that run a reward video and then grant something. */
@RunWith(RobolectricTestRunner.class)
public class HomeDialogsTest {

    private FragmentActivity activity;
    private Application app;

    @Before
    public void setUp() throws Exception {
        IdiomBarrierServiceTest.resetRouter(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        app = RuntimeEnvironment.getApplication();
        // the ad strategy of the three scenes, cached and fresh: a CSJ reward video each
        StringBuilder scenes = new StringBuilder();
        for (String scene : new String[]{"home_box", "new_user", "re_strength"}) {
            scenes.append(scenes.length() == 0 ? "" : ",").append('"').append(scene).append("\":[{\"ad_id\":1,\"uuid\":7,")
                    .append("\"pos_ids\":[\"945001\"],\"ad_type\":5,\"play_interval\":3,\"priority\":1}]");
        }
        Context context = StrategyManager.getInstance(app).context;
        FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "ad_config.cache"));
        out.write(("{\"errno\":0,\"data\":{" + scenes + "}}").getBytes("UTF-8"));
        out.close();
        context.getSharedPreferences("ad_data", 0).edit().putLong("cache_time", System.currentTimeMillis()).commit();
    }

    /** Lets the reward video's stand-in play out and close. */
    private void playOut() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    @Test
    public void theBoxGrantsAPrizeAfterItsVideo() {
        HomeBoxDialog box = new HomeBoxDialog(activity);
        box.show();
        box.findViewById(ViewIds.btn_ok).performClick();
        playOut();

        assertFalse(box.isShowing());
        Dialog obtained = ShadowDialog.getLatestDialog();
        assertEquals("app.shard.obtain.ShardObtainDialog", obtained.getClass().getName());
        assertTrue(obtained.isShowing());
    }

    @Test
    public void theNewUserGiftEndsOnTheResultDialog() {
        NewUserDialog gift = new NewUserDialog(activity);
        gift.show();
        gift.findViewById(ViewIds.btn_ok).performClick();
        playOut();

        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(result instanceof NewUserResultDialog);
        CharSequence prizes = ((TextView) result.findViewById(ViewIds.tv_content)).getText();
        assertFalse(prizes.toString().isEmpty());

        while (shadowOf(app).getNextStartedActivity() != null) { }
        result.findViewById(ViewIds.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertTrue(page.getStringExtra("url").contains("chengyu.html"));
    }

    @Test
    public void theStrengthWarningCountsDownAndItsVideoAddsTwo() {
        StrengthManager manager = StrengthManager.getInstance();
        manager.maxStrength = 15;
        manager.currentStrength = 0;
        // today's refill already given, so only the video's two count
        ReportUtil.putSharedData("s_p_k_strength_daytime", System.currentTimeMillis());
        StrengthWarnDialog warn = new StrengthWarnDialog(activity);
        warn.show();
        assertEquals("0/15", ((TextView) warn.findViewById(ViewIds.tv_count)).getText().toString());

        warn.findViewById(ViewIds.btn_ok).performClick();
        playOut();
        assertEquals(2, manager.currentStrength);
        assertFalse(warn.isShowing());
    }
}
