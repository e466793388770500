package report.config;

import android.content.Context;

/**
 * The advertising ids the reports carry: OAID from the device-id vendor, GAID from Google Play
 * services. Empty when the device gives none.
 */
public final class IdProvider {
    public static volatile String oaid;
    public static volatile String gaid;

    public static String getOaid(Context context) {
        return oaid == null ? "" : oaid;
    }

    public static String getGaid(Context context) {
        return gaid == null ? "" : gaid;
    }
}
