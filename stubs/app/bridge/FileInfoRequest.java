// Stand-in for the mini-app runtime's file-info request (imported as TaskConfig/TaskRequest; this is the one class): a path and whether a file or a directory is asked for. Called members only.
package app.bridge;

public class FileInfoRequest {
    public enum FileType { FILE, DIR }

    public final String filePath;
    public final FileType fileType;

    public FileInfoRequest(String filePath, FileType fileType) {
        this.filePath = filePath;
        this.fileType = fileType;
    }
}
