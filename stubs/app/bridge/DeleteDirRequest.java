// Stand-in for the mini-app runtime's rmdir request: the directory's path and whether to delete its contents too. Called members only.
package app.bridge;

public class DeleteDirRequest {
    public final String path;
    public final boolean recursive;

    public DeleteDirRequest(String path, boolean recursive) {
        this.path = path;
        this.recursive = recursive;
    }
}
