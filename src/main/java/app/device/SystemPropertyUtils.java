package app.device;

import java.lang.reflect.Method;

/**
 * Reads a system property through android.os.SystemProperties, which the SDK does not publish.
 */
public class SystemPropertyUtils {

    public static String get(String key, String defValue) {
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, defValue);
        } catch (Throwable e) {
            return defValue;
        }
    }
}
