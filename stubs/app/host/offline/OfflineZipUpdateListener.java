// Stand-in for the mini-app runtime's listener of an offline-zip update: whether it succeeded. Called members only.
package app.host.offline;

public interface OfflineZipUpdateListener {
    void onResult(boolean success);
}
