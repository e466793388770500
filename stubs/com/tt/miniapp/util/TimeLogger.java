// Stand-in for the mini-app runtime's launch time logger: it keeps each timed step (its parts and the
// milliseconds since the logger began). Called members only.
package com.tt.miniapp.util;

public class TimeLogger {
    private static final TimeLogger INSTANCE = new TimeLogger();

    private final long start = android.os.SystemClock.elapsedRealtime();
    public final java.util.List<String> entries = new java.util.ArrayList<>();

    public static TimeLogger getInstance() {
        return INSTANCE;
    }

    public synchronized void logTimeDuration(String... parts) {
        entries.add(android.text.TextUtils.join(" ", parts) + " " + (android.os.SystemClock.elapsedRealtime() - start));
    }

    public synchronized void logError(String... parts) {
        entries.add("error " + android.text.TextUtils.join(" ", parts));
    }
}
