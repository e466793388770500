/*
 * Plays short sound effects through one shared SoundPool. init2 must first store the app context
 * and a map from caller keys to raw resource ids; getInstance then lazily builds the single
 * player. play checks the sound preference, maps the key to a resource, and after the delay either
 * replays a cached sample or loads it, in which case the load-complete listener starts playback.
 */
package app.sound;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import ad.report.util.ReportUtil;

import java.util.HashMap;

public class SoundEffectPlayer{
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    /**
     * Volatile so that getInstance on another thread sees the flag set by init2.
     */
    public static volatile boolean initialized;
    public static HashMap<Integer /*key*/, Integer /*res id*/> soundResIds;

    public final SoundPool soundPool;
    /**
     * Maps a resource id to the sample id that load returned; it is read and written only inside
     * the main-thread tasks posted by play.
     */
    private final HashMap<Integer /*res id*/, Integer /*sample id*/> loadedSampleIds = new HashMap<>();
    public int streamId;
    public int playingStreamId;
    @SuppressLint("StaticFieldLeak")
    public static volatile SoundEffectPlayer instance;

    /**
     * 必须在使用声音之前调用
     */
    public static void init2(final Context appContext,
                             final HashMap<Integer, Integer> soundResIds){
        // Only the first call takes effect; later contexts and maps are ignored.
        if(!initialized){
            SoundEffectPlayer.appContext = appContext;
            SoundEffectPlayer.soundResIds = soundResIds;
            initialized = true;
        }
    }

    public static SoundEffectPlayer getInstance(){
        if(!initialized && !initialized){
            // Using the player before init2 fails fast here.
            throw new RuntimeException("SoundEffectPlayer::Init::Invoke init(context, resIds) first!");
        }
        // Double-checked locking: the volatile instance lets the unlocked first check skip the
        // lock once the player exists.
        if(instance == null){
            synchronized(SoundEffectPlayer.class){
                if(instance == null){
                    instance = new SoundEffectPlayer();
                }
            }
        }
        return instance;
    }

    @SuppressLint("NewApi")
    public SoundEffectPlayer(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build();
            // At most 16 sounds can play at once.
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(16)
                    .setAudioAttributes(audioAttributes)
                    .build();
        }else{
            soundPool = new SoundPool(16, AudioManager.STREAM_MUSIC, 0);
        }
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener(){
            @Override
            public void onLoadComplete(SoundPool pool, int sampleId, int status){
                // Each completed load plays its own sample. A sound therefore starts when
                // decoding finishes, not when play is called.
                playingStreamId = soundPool.play(sampleId, 1f, 1f, 0, 0, 1f);
            }
        });
    }

    /**
     * 播放声音
     *
     * @param key     声音的索引
     * @param delayMs 延迟播放 单位ms
     */
    public void play(final int key, int delayMs){
        Boolean soundStatus = (Boolean) ReportUtil.getSharedValue("s_p_k_sound_on", true);
        if(soundStatus){
            // Unboxing to int means a key missing from soundResIds yields null and throws
            // NullPointerException here.
            final int resId = soundResIds.get(key);
            // The work runs on the main thread after delayMs. The first play of a resource loads
            // it and playback waits for that load; later plays reuse the loaded sample.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                Integer sampleId = loadedSampleIds.get(resId);
                if(sampleId != null){
                    // Full volume on both channels, priority 0, no loop, normal rate.
                    playingStreamId = soundPool.play(sampleId, 1f, 1f, 0, 0, 1f);
                }else{
                    streamId = soundPool.load(appContext, resId, 1);
                    loadedSampleIds.put(resId, streamId);
                }
            }, delayMs);
        }
    }
}
