// Stand-in for the mini-app runtime's use-time tracker: the time since the mini app was started, or -1 before. Called members only.
package app.usage;

public class DurationHolder {
    public static class Tracker {
        private long startMillis = -1;

        public void start() {
            startMillis = android.os.SystemClock.elapsedRealtime();
        }

        public long getDuration() {
            return startMillis < 0 ? -1L : android.os.SystemClock.elapsedRealtime() - startMillis;
        }
    }

    public static final Tracker tracker = new Tracker();
}
