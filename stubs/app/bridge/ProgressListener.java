// Stand-in for the mini-app runtime's download progress listener: the bytes read so far. Called members only.
package app.bridge;

public interface ProgressListener {
    void onProgress(long totalBytesRead);
}
