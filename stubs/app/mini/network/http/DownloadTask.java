// Stand-in for the mini-app runtime's download task: its progress listener type. Called members only.
package app.mini.network.http;

public class DownloadTask {
    public interface ProgressListener {
        void onProgressUpdate(int progress, long downloaded, long total);
    }
}
