// Stand-in for the mini-app runtime's code package file index. Called members only.
package app.bridge;

public class FileIndex {
    public final java.util.Map<String, Object> entries = new java.util.HashMap<>();
}
