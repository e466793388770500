// Stand-in for the mini-app runtime's background-audio state listener: play-state changes, progress, prepared
// and stopped. Called members only.
package app.host.audio;

import com.tt.miniapp.audio.background.BgAudioModel;

public interface BgAudioStateListener {
    void onPlayStateChanged(String state, BgAudioModel model, boolean flag);

    void onProgress(int progress, BgAudioModel model);

    void onPrepared(BgAudioModel model);

    void onStopped(BgAudioModel model, boolean flag);
}
