// Stand-in for the mini-app runtime's save-file request (imported as SessionConfig/SessionRequest; this is the one class): the temp file and the target path. Called members only.
package app.bridge;

public class SaveFileRequest {
    public final String filePath;
    public final String targetPath;

    public SaveFileRequest(String targetPath, String filePath) {
        this.targetPath = targetPath;
        this.filePath = filePath;
    }
}
