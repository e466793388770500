// Stand-in for the empower SDK's debug log. Called members only.
package app.empower.core;

public class EmpowerLog {
    public static void debug(String tag, String message) {
        android.util.Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}
