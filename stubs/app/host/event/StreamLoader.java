// Stand-in for the mini-app runtime's package stream: the index of the files in the package being loaded. Called members only.
package app.host.event;

public class StreamLoader {
    /** The reader of the package being streamed; null when none is. */
    public static app.host.core.stream.PackageReader packageReader;

    public final java.util.Map<String, Object> index = new java.util.HashMap<>();
    public app.bridge.FileIndex fileIndex;

    public Object findEntry(String path) {
        return index.get(path);
    }
}
