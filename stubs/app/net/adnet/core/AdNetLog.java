// Stand-in for the ad SDK network layer's log (renamed). Called members only.
package app.net.adnet.core;

public class AdNetLog {
    public static void error(Throwable error, String format, Object... args) {
        android.util.Log.e("AdNet", String.format(format, args), error);
    }
}
