// Stand-in for the mini-app runtime's listener of an upload task's end. Called members only.
package app.bridge2.net.upload.task.callback;

public interface UploadTaskListener {
    void onResult(UploadTaskResult result);
}
