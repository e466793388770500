// Stand-in for the mini-app runtime's download task table: running tasks by id and the abort flags. Called members only.
package app.bridge;

public class DownloadTaskManager {
    public static class Holder {
        public static final DownloadTaskManager INSTANCE = new DownloadTaskManager();
    }

    public final android.util.SparseArray<Object> tasks = new android.util.SparseArray<>();
    public final AbortRequestHolder abortRequestHolder = new AbortRequestHolder();
}
