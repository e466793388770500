package app.ad;

/**
 * The ad layer's one debug switch; AdSdk.initSdk sets it and every ad class reads it.
 */
public class AdSdkConfig {
    public static boolean debug = false;
}
