// Stand-in for the mini-app runtime's end of an upload task: the server's answer, or the failure. Called members only.
package app.bridge2.net.upload.task.callback;

public class UploadTaskResult {
    public int uploadTaskId;
    public boolean success;
    public int statusCode;
    public String data;
    public String errMsg;
    public Throwable throwable;
}
