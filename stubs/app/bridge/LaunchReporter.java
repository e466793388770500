// Stand-in for the mini-app runtime's launch result report. Called members only.
package app.bridge;

public class LaunchReporter {
    public static void reportLoadResult(long duration, String result, String message, long packageTime,
                                        long loadTime, String state) {
        MonitorReporter.reports.add("load_result:" + result);
    }
}
