// Stand-in for the mini-app runtime's package data center (DataAvailableTask): who hears each file of a
// package as it becomes available. Called members only.
package app.bridge;

public class DataCenter {
    public interface FileListener {
        void onFileLoaded(String fileName, byte[] content);
    }

    public FileListener fileListener;
}
