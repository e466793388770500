// Stand-in for the mini-app runtime's download task: its progress listener type (the download manager's). Called members only.
package app.mini.network.http;

public class DownloadTask {
    public interface ProgressListener extends app.bridge.DownloadManager.ProgressListener {
    }
}
