/*
 * Plays looping background music by routing each request through a service start intent.
 * playMusic, pauseMusic and stopMusic call sendCommand, which puts an action code and an optional
 * resource id into an Intent that starts this same service. onStartCommand then applies the action
 * to one shared MediaPlayer. The player and currentResId persist between commands, so playing the
 * same resource again resumes it instead of reloading it. playMusic and stopMusic do nothing when
 * the stored "s_p_k_music_on" flag is false, while pauseMusic is not gated.
 */
package com.qihoo360.crazyidiom.musicplayer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;

import ad.report.util.ReportUtil;
import app.service.ForegroundService;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.qihoo360.crazyidiom.common.interfaces.IMusicPlayerService;

@Route(path = "/music_player/MusicPlayerService")
public class MusicPlayerService extends ForegroundService implements IMusicPlayerService {

    public MediaPlayer mediaPlayer;
    /**
     * Id of the raw resource loaded into mediaPlayer; 0 means nothing is loaded, so the next play
     * with any positive id reloads.
     */
    public int currentResId = 0;

    @Override
    public void init(Context context) {
    }

    @Override
    public void playMusic(Context context, int resId) {

        // The flag defaults to true, so music plays until the preference is stored as false.
        boolean hasMusic = (boolean) ReportUtil.getSharedValue("s_p_k_music_on", true);
        if (hasMusic) {
            Log.d("CrazyIdiom", "音乐 播放...");
            sendCommand(context, 0, resId);
        }
    }



    @Override
    public void pauseMusic(Context context) {
        sendCommand(context, 2, 0);
    }

    @Override
    public void stopMusic(Context context) {

        boolean hasMusic = (boolean) ReportUtil.getSharedValue("s_p_k_music_on", true);
        if (hasMusic) {
            Log.d("CrazyIdiom", "音乐 暂停...");
            sendCommand(context, 1, 0);
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        Log.d("CrazyIdiom", "MusicPlayerService onDestroy()...");
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        // Created lazily so that pause and stop commands arriving first still have a player; a
        // fresh idle player reports isPlaying() false, so those cases do nothing.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }

        int action = intent.getIntExtra("action", -1);
        int resId = intent.getIntExtra("resId", -1);
        // action: 0 play, 1 pause, 2 stop
        switch (action) {
            case 0:
                // sendCommand omits the extra for id 0, so such commands read -1 and never reload.
                // Example: currentResId 0 and a play with id R reloads and stores R; a second play
                // with R only restarts playback if it was paused.
                boolean needCreate = resId > 0 && currentResId != resId;
                if (needCreate) {
                    if (mediaPlayer.isPlaying()) {
                        mediaPlayer.stop();
                        mediaPlayer.reset();
                    }
                    // The old player, including the unprepared one created above, is released
                    // before its reference is replaced, so its native resources are not leaked.
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(this, resId);
                    mediaPlayer.setLooping(true);
                    currentResId = resId;
                }
                if (!mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                }
                break;
            case 1:
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
                break;
            case 2:
                if (mediaPlayer.isPlaying()) {
                    Log.d("CrazyIdiom", "MusicPlayer.stop...");
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    // reset leaves the player without a data source, so clearing the id forces the
                    // next play of the same resource to reload.
                    currentResId = 0;
                }
                break;
        }
        // If the process is killed, the system does not recreate the service to resume the music.
        return START_NOT_STICKY;
    }


    @SuppressLint("NewApi")
    public final void sendCommand(Context context, int action, int resId) {

        Intent intent = new Intent();
        intent.setClass(context, MusicPlayerService.class);
        intent.putExtra("action", action);
        if (resId != 0) {
            intent.putExtra("resId", resId);
        }
        // startForegroundService is used only when both the app's target SDK and the device are
        // Android O or newer; the runtime SDK_INT check is what keeps the NewApi suppression
        // valid.
        boolean foregroundService = context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
        if (foregroundService) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }

    }


}
