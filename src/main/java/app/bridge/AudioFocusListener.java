/*
 * Turns Android audio focus change codes into FocusState values, stores the result on the shared
 * manager and passes it to the listener of every request in the manager's list. The lookup, the
 * store and the notification loop all run while holding the lock on that list.
 */
package app.bridge;

import android.media.AudioManager;

import com.bytedance.bdp.AudioFocusRequest;

import java.util.Iterator;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioFocusManager manager;

    public AudioFocusListener(AudioFocusManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAudioFocusChange(int i) {
        // Other code that synchronizes on this list cannot run between the state update and the
        // notification loop, so each listener is called with the state that was just set.
        synchronized (this.manager.requests) {
            AudioFocusManager audioFocusManager;
            AudioFocusRequest.FocusState forAndroid;
            // The codes are Android's AudioManager focus constants: -3 is transient loss with
            // ducking, -2 is transient loss, -1 is loss, 1 is gain, 2 is transient gain, 3 is
            // transient gain that may duck and 4 is exclusive transient gain.
            if (i == -3) {
                audioFocusManager = this.manager;
                forAndroid = AudioFocusRequest.FocusState.FOCUS_LOSS_TRANSIENT_CAN_DUCK;
            } else if (i == -2) {
                audioFocusManager = this.manager;
                forAndroid = AudioFocusRequest.FocusState.LOSS_TRANSIENT;
            } else if (i == -1) {
                audioFocusManager = this.manager;
                forAndroid = AudioFocusRequest.FocusState.LOSS;
            } else if (i != 1) {
                if (i == 2) {
                    audioFocusManager = this.manager;
                    forAndroid = AudioFocusRequest.FocusState.GAIN_TRANSIENT;
                } else if (i != 3) {
                    // Any code outside those values, such as 0, becomes FOCUS_NONE.
                    forAndroid = i != 4 ? AudioFocusRequest.FocusState.FOCUS_NONE : AudioFocusRequest.FocusState.GAIN_TRANSIENT_EXCLUSIVE;
                    audioFocusManager = this.manager;
                } else {
                    audioFocusManager = this.manager;
                    forAndroid = AudioFocusRequest.FocusState.GAIN_TRANSIENT_MAY_DUCK;
                }
            } else {
                audioFocusManager = this.manager;
                forAndroid = AudioFocusRequest.FocusState.GAIN;
            }
            // The state is written before the loop, and each listener reads it back from
            // manager.focusState.
            audioFocusManager.focusState = forAndroid;
            Iterator it = this.manager.requests.iterator();
            while (it.hasNext()) {
                ((AudioFocusRequest) it.next()).listener.onFocusChange(this.manager.focusState);
            }
        }
    }
}
