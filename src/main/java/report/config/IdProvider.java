package report.config;

import android.content.Context;

import com.qihoo360.qos.DeviceIdCallback;
import com.qihoo360.qos.DeviceIdClientFactory;
import com.qihoo360.qos.DeviceIdInfo;
import com.qihoo360.qos.IdFeature;

import java.util.EnumSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The advertising ids the reports carry: OAID from the device-id module (com.qihoo360.qos), GAID
 * from Google Play services. Empty when the device gives none.
 */
public final class IdProvider {
    public static volatile String oaid;
    public static volatile String gaid;
    public static volatile boolean fetching;
    private static ExecutorService executor;

    /** The OAID once the device-id module answered; the first call asks it, "" until then. */
    public static String getOaid(Context context) {
        if (oaid == null && !fetching && context != null) {
            fetchOaid(context);
        }
        return oaid == null ? "" : oaid;
    }

    private static synchronized void fetchOaid(Context context) {
        if (fetching) {
            return;
        }
        fetching = true;
        if (executor == null) {
            executor = Executors.newCachedThreadPool();
        }
        DeviceIdClientFactory.getClient(context, executor).fetchDeviceIdInfo(EnumSet.of(IdFeature.OAID), new DeviceIdCallback() {
            @Override
            public void onValue(DeviceIdInfo deviceIdInfo) {
                String value = deviceIdInfo == null ? null : deviceIdInfo.getOAID();
                oaid = value == null ? "" : value;
            }
        });
    }

    public static String getGaid(Context context) {
        return gaid == null ? "" : gaid;
    }
}
