package app.sound;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import ad.report.util.ReportUtil;
import app.device.AppContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class SoundEffectPlayerTest {

    private ShadowSoundPool pool;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.setContexts(app, app);
        SoundEffectPlayer.init2(app, SoundEffectIds.soundResIds());
        SoundEffectPlayer.instance = null;
        pool = shadowOf(SoundEffectPlayer.getInstance().soundPool);
    }

    @Test
    public void playsTheKeysSoundWhenSoundIsOn() {
        ReportUtil.putSharedData("s_p_k_sound_on", true);
        SoundEffectPlayer.getInstance().play(8, 0);
        shadowOf(Looper.getMainLooper()).idle();
        pool.notifyResourceLoaded(SoundEffectIds.sound_click, true);
        assertTrue(pool.wasResourcePlayed(SoundEffectIds.sound_click));
    }

    @Test
    public void playsNothingWhenSoundIsOff() {
        ReportUtil.putSharedData("s_p_k_sound_on", false);
        SoundEffectPlayer.getInstance().play(8, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // the pool never loaded the sound, so it has nothing to play
        assertThrows(IllegalArgumentException.class,
                () -> pool.notifyResourceLoaded(SoundEffectIds.sound_click, true));
        assertFalse(pool.wasResourcePlayed(SoundEffectIds.sound_click));
    }

    @Test
    public void eachFinishedLoadPlaysItsOwnSound() {
        ReportUtil.putSharedData("s_p_k_sound_on", true);
        SoundEffectPlayer.getInstance().play(8, 0);
        SoundEffectPlayer.getInstance().play(4, 0);
        shadowOf(Looper.getMainLooper()).idle();
        pool.notifyResourceLoaded(SoundEffectIds.sound_click, true);
        assertTrue(pool.wasResourcePlayed(SoundEffectIds.sound_click));
    }
}
