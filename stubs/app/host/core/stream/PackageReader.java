// Stand-in for the mini-app runtime's code package reader: the package index. Called members only.
package app.host.core.stream;

public class PackageReader {
    public PackageIndex index;

    public static class PackageIndex {
        public final java.util.Map<String, Object> entries = new java.util.HashMap<>();
    }
}
