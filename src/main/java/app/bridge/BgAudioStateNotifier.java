/*
 * An action that, when performed, registers a background-audio state listener on the audio entry
 * for its id. The listener forwards each play-state change to the stored process callback as a
 * cross-process entity under the key bgAudioPlayState. It ignores progress, prepare and stop
 * events.
 */
package app.bridge;

import app.host.audio.BgAudioManagerServiceNative;
import app.host.audio.BgAudioStateListener;

import com.tt.miniapp.audio.background.BgAudioModel;
import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.process.data.CrossProcessDataEntity;

public final class BgAudioStateNotifier implements Action {
    public final ProcessCallback dataSender;
    public final int id;

    public BgAudioStateNotifier(int i, ProcessCallback sender) {
        this.id = i;
        this.dataSender = sender;
    }

    @Override
    public void perform() {
        BgAudioManagerServiceNative manager = BgAudioManagerServiceNative.getInstance();
        int audioId = this.id;
        BgAudioStateListener listener = new BgAudioStateListener() {
            @Override
            public void onPlayStateChanged(String str, BgAudioModel bgAudioModel, boolean flag) {
                ProcessCallback sender = BgAudioStateNotifier.this.dataSender;
                CrossProcessDataEntity.Builder builder = new CrossProcessDataEntity.Builder();
                builder.put("bgAudioPlayState", str);
                // Only the state string is sent; the audio model and the flag from the state
                // change are dropped.
                sender.callback(builder.build(), false);
            }

            @Override
            public void onProgress(int i, BgAudioModel bgAudioModel) {
            }

            @Override
            public void onPrepared(BgAudioModel bgAudioModel) {
            }

            @Override
            public void onStopped(BgAudioModel bgAudioModel, boolean flag) {
            }
        };
        AppBrandLogger.d("BgAudioManagerServiceNative", "register id:", audioId, "listener:", listener);
        // Assigning the field replaces any listener already set on that entry, so only the latest
        // registration for an id receives state changes.
        manager.getAudioEntry(audioId).stateListener = listener;
    }
}
