// Stand-in for the mini-app runtime's location fetcher: the listener it tells of a fix or of a failed report.
// Called members only.
package app.bridge;

public class LocationFetcher {
    public interface LocateListener {
        void onLocationReceived(com.tt.miniapp.maplocate.TMALocation location);

        void onReportFailed(String message);
    }
}
