/*
 * Adapts a LocateCollector to LocationFetcher's listener interface. Each received location is
 * forwarded unchanged to the collector. A report failure is only written to the debug log together
 * with its reason.
 */
package app.bridge;

import com.tt.miniapp.maplocate.TMALocation;
import com.tt.miniapphost.AppBrandLogger;

import app.util2.CommonUtils;

public class LocateReporter implements LocationFetcher.LocateListener {

    public final LocateCollector collector;

    public LocateReporter(LocateCollector locateCollector) {
        this.collector = locateCollector;
    }

    @Override
    public void onLocationReceived(TMALocation aMALocation) {
        this.collector.onLocation(aMALocation);
    }

    @Override
    public void onReportFailed(String str) {
        // The collector gets no call on failure, so it only ever sees successful locations.
        AppBrandLogger.d("LocateReporter",
                CommonUtils.concatStrings("location report failed:", str));
    }
}
