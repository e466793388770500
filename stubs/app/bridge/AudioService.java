// Stand-in for the mini-app runtime's audio service: the audio instances a game created, by id; destroying one stops and releases its player. Called members only.
package app.bridge;

public class AudioService {
    public final java.util.Map<Integer, android.media.MediaPlayer> players = new java.util.HashMap<>();

    /** Stops and releases the instance; an unknown id fails with its message in the result. */
    public boolean destroyAudio(int audioId, app.model.init.CallResult result, boolean fromRelease) {
        android.media.MediaPlayer player = players.remove(audioId);
        if (player == null) {
            result.message = "audio " + audioId + " not found";
            return false;
        }
        player.release();
        return true;
    }
}
