// Stand-in for the mini-app runtime's file entry: name, modification time and size. Called members only.
package app.bridge;

public class FileInfo {
    public final String name;
    public final long mtime;
    public final long size;

    public FileInfo(String name, long mtime, long size) {
        this.name = name;
        this.mtime = mtime;
        this.size = size;
    }
}
