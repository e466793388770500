// Stand-in for the mini-app runtime's background-audio result callback. Called members only.
package app.host.audio.background.control;

public interface BgAudioStateCallback {
    void onSuccess();

    void onError(String message, Throwable error);
}
