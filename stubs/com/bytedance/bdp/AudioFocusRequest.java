// Stand-in for the mini-app runtime's audio focus request: its mode and the listener told of focus states.
package com.bytedance.bdp;

public class AudioFocusRequest {
    public enum Mode {
        SELF_ONLY, MIX
    }

    public enum FocusState {
        FOCUS_NONE, GAIN, GAIN_TRANSIENT, GAIN_TRANSIENT_MAY_DUCK, GAIN_TRANSIENT_EXCLUSIVE, LOSS, LOSS_TRANSIENT,
        FOCUS_LOSS_TRANSIENT_CAN_DUCK
    }

    public interface Listener {
        void onFocusChange(FocusState state);
    }

    public final Mode mode;
    public final Listener listener;

    public AudioFocusRequest(Mode mode, Listener listener) {
        this.mode = mode;
        this.listener = listener;
    }
}
