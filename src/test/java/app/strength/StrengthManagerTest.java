package app.strength;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;

import ad.report.util.ReportUtil;
import app.device.AppContext;
import app.shard.event.StrengthChangedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StrengthManagerTest {

    private final List<Integer> posted = new ArrayList<>();
    private StrengthManager manager;

    @Subscribe
    public void onStrength(StrengthChangedEvent event) {
        posted.add(event.strength);
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.setContexts(app, app);
        ReportUtil.putSharedData("s_p_k_strength_daytime", System.currentTimeMillis());
        manager = StrengthManager.instance = new StrengthManager();
        manager.currentStrength = 10;
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        StrengthManager.instance = null;
    }

    @Test
    public void recoversOnePointEachIntervalOnItsTicks() {
        // as the home screen starts it: refresh, then the change message
        manager.refresh();
        manager.handler.sendEmptyMessageDelayed(2222, 100L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(19));
        assertEquals(10, manager.currentStrength);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1).plusSeconds(2));
        assertEquals(11, manager.currentStrength);
        assertEquals(11, (int) ReportUtil.getSharedValue("s_p_k_strength_current", 0));
        assertEquals(Integer.valueOf(11), posted.get(posted.size() - 1));
    }

    @Test
    public void refillsOnANewDayAndStopsTickingAtMax() {
        ReportUtil.putSharedData("s_p_k_strength_daytime", System.currentTimeMillis() - 24 * 3600 * 1000L);
        manager.refresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(15, manager.currentStrength);
        assertEquals(Integer.valueOf(15), posted.get(0));
        assertEquals(false, manager.handler.hasMessages(1111));
    }

    @Test
    public void theLeftoverPartOfAnIntervalCountsTowardTheNextPoint() {
        manager.recoverInterval = 60 * 1000L;
        ReportUtil.putSharedData("s_p_k_strength_time", SystemClock.elapsedRealtime());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        manager.refresh();
        assertEquals(11, manager.currentStrength);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(12, manager.currentStrength);
    }
}
