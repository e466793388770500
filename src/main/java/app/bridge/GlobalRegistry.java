/*
 * Holds a static instance field and one OkHttpClient created for each registry object.
 */
package app.bridge;

public class GlobalRegistry {
    public static GlobalRegistry instance;
    public final okhttp3.OkHttpClient lock = new okhttp3.OkHttpClient();
}
