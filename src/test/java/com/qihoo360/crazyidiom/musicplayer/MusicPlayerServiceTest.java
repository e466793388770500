package com.qihoo360.crazyidiom.musicplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import ad.report.util.ReportUtil;
import app.res.drawable2.AudioRes;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qihoo360.crazyidiom.common.interfaces.IMusicPlayerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayerServiceTest {

    private Application app;
    private IMusicPlayerService music;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        music = (IMusicPlayerService) ARouter.getInstance().build("/music_player/MusicPlayerService").navigation();
    }

    /** Runs the command the provider sent through a started service. */
    private MusicPlayerService run(ServiceController<MusicPlayerService> controller) {
        Intent command = shadowOf(app).getNextStartedService();
        controller.withIntent(command).startCommand(0, 1);
        return controller.get();
    }

    @Test
    public void playLoopsTheTrackInTheForegroundAndStopPausesIt() {
        ReportUtil.putSharedData("s_p_k_music_on", true);
        ServiceController<MusicPlayerService> controller = Robolectric.buildService(MusicPlayerService.class).create();

        music.playMusic(app, AudioRes.bgm_home);
        MusicPlayerService service = run(controller);
        assertTrue(service.mediaPlayer.isPlaying());
        assertTrue(service.mediaPlayer.isLooping());
        assertEquals(AudioRes.bgm_home, service.currentResId);
        assertEquals(900000, shadowOf(service).getLastForegroundNotificationId());

        music.stopMusic(app);
        run(controller);
        assertFalse(service.mediaPlayer.isPlaying());
    }

    @Test
    public void nothingIsSentWhileMusicIsOff() {
        ReportUtil.putSharedData("s_p_k_music_on", false);
        music.playMusic(app, AudioRes.bgm_home);
        music.stopMusic(app);
        assertNull(shadowOf(app).getNextStartedService());
    }
}
