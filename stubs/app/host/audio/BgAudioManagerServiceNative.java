// Stand-in for the mini-app runtime's background-audio manager in the host process: one entry per audio id,
// each with the listener that hears its state. The player itself is not rebuilt. Called members only.
package app.host.audio;

import android.util.SparseArray;

public class BgAudioManagerServiceNative {
    public static class AudioEntry {
        public BgAudioStateListener stateListener;
    }

    private static final BgAudioManagerServiceNative INSTANCE = new BgAudioManagerServiceNative();
    private final SparseArray<AudioEntry> entries = new SparseArray<>();

    public static BgAudioManagerServiceNative getInstance() {
        return INSTANCE;
    }

    /** The entry of this audio id, made on first use. */
    public synchronized AudioEntry getAudioEntry(int id) {
        AudioEntry entry = entries.get(id);
        if (entry == null) {
            entry = new AudioEntry();
            entries.put(id, entry);
        }
        return entry;
    }
}
