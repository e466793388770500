// Stand-in for the mini-app runtime's copy request (imported as CopyFileParam; this is the one class). Called members only.
package app.bridge;

public class CopyFileRequest {
    public final String sourcePath;
    public final String destPath;

    public CopyFileRequest(String sourcePath, String destPath) {
        this.sourcePath = sourcePath;
        this.destPath = destPath;
    }
}
