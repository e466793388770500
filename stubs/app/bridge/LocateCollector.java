// Stand-in for the mini-app runtime's location collector: what gathers the fixes a fetcher reports. Called
// members only.
package app.bridge;

public interface LocateCollector {
    void onLocation(com.tt.miniapp.maplocate.TMALocation location);
}
