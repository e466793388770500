// Stand-in for the mini-app runtime's monitor/log service. Called members only.
package app.bridge.host.monitor.log;

public class MonitorService {
    public boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void debug(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    public void error(String tag, String message) {
        android.util.Log.e(tag, message);
    }

    public void info(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
