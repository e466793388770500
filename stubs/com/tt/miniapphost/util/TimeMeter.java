// Stand-in for the mini-app runtime's stopwatch and clock. Called members only.
package com.tt.miniapphost.util;

public class TimeMeter {
    private final long start;
    private long stop = -1;

    private TimeMeter(long start) {
        this.start = start;
    }

    public static long currentMillis() {
        return System.currentTimeMillis();
    }

    public static TimeMeter newAndStart() {
        return new TimeMeter(android.os.SystemClock.elapsedRealtime());
    }

    public static long nowAfterStart(TimeMeter meter) {
        return meter == null ? 0 : android.os.SystemClock.elapsedRealtime() - meter.start;
    }

    public static long stop(TimeMeter meter) {
        if (meter == null) {
            return 0;
        }
        meter.stop = android.os.SystemClock.elapsedRealtime();
        return meter.stop - meter.start;
    }

    public long getDuration() {
        return (stop < 0 ? android.os.SystemClock.elapsedRealtime() : stop) - start;
    }
}
