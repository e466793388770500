// Stand-in for the app-log SDK (obfuscated name kept as the tree imports and looks it up by name):
// the device id, the user holder g, the event queue and the common header. Nothing is uploaded.
package c.g.a;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

public class a {
    public static u0 g;
    public static final List<String> events = new ArrayList<>();
    public static final HashMap<String, Object> header = new HashMap<>();
    private static String deviceId;

    /** Starts the log with the host's init config. */
    public static void a(Context context, Object initConfig) {
        g = new u0();
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        deviceId = androidId != null ? androidId : UUID.randomUUID().toString();
    }

    /** The device id, empty before the log is started. */
    public static String c() {
        return deviceId == null ? "" : deviceId;
    }

    public static void a(String name, JSONObject params) {
        events.add(name);
    }

    public static void a(String name, Bundle params) {
        events.add(name);
    }

    public static void a(HashMap<String, Object> custom) {
        header.putAll(custom);
    }
}
