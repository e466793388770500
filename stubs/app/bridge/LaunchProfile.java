// Stand-in for the mini-app runtime's launch timing profile. Called members only.
package app.bridge;

public class LaunchProfile {
    public static class Holder {
        public static final LaunchProfile INSTANCE = new LaunchProfile();
    }

    public static class Meter {
        private final long start = android.os.SystemClock.elapsedRealtime();

        public long elapsed() {
            return android.os.SystemClock.elapsedRealtime() - start;
        }
    }

    public com.tt.miniapphost.util.TimeMeter startTime;
    public com.tt.miniapphost.util.TimeMeter loadStartTime;
    public Meter packageMeter;
    public String state = "";

    public String loadState() {
        return state;
    }
}
