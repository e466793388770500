// Stand-in for the mini-app runtime's device id (from the app-log SDK). Called members only.
package host.util.device;

public class DeviceIdHelper {
    public static String getDeviceId() {
        return c.g.a.a.c();
    }
}
