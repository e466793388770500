// Stand-in for the mini-app runtime's download service: a game's download task runs with okhttp under an id of its own,
// kept in DownloadTaskManager's table while it runs; DownloadTask has the download manager write the body into the task's
// file. Called members only.
package app.bridge;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONObject;

public class DownloadService extends app.bridge2.context.AbstractContext<app.bridge2.ServiceRegistry> {
    private static final AtomicInteger IDS = new AtomicInteger();

    public DownloadService(app.bridge2.ServiceRegistry registry) {
        super(registry);
    }

    /** A new task's id, known to its listeners before it starts. */
    public int createTaskId() {
        return IDS.incrementAndGet();
    }

    public void download(int taskId, String url, JSONObject header, File file, DownloadManager.DownloadListener listener,
                         DownloadManager.ProgressListener progressListener) {
        Request request = RequestService.headers(new Request.Builder().url(url), header).tag(Integer.class, taskId).build();
        Call call = RequestService.CLIENT.newCall(request);
        DownloadTaskManager manager = DownloadTaskManager.Holder.INSTANCE;
        manager.abortRequestHolder.abortedTasks.delete(taskId);
        manager.tasks.put(taskId, call);
        call.enqueue(new DownloadTask(new DownloadManager(), listener, file.getParent(), file.getName(), progressListener));
    }
}
