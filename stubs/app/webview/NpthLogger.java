// Stand-in for the crash SDK's log switch and lines. Called members only.
package app.webview;

public class NpthLogger {
    public static boolean enabled;

    public static void log(String message, Throwable error) {
        android.util.Log.d("Npth", message, error);
    }

    public static void logException(Throwable error) {
        android.util.Log.w("Npth", error);
    }
}
