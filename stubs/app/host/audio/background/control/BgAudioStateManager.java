// Stand-in for the mini-app runtime's background-audio player: this host plays no audio; it keeps the state a game set and answers success. Called members only.
package app.host.audio.background.control;

import com.tt.miniapp.audio.background.BgAudioModel;

public class BgAudioStateManager {
    public static final BgAudioStateManager INSTANCE = new BgAudioStateManager();

    /** The state last set; null until a game sets one. */
    public BgAudioModel state;

    public void setState(BgAudioModel model, BgAudioStateCallback callback) {
        state = model;
        callback.onSuccess();
    }
}
