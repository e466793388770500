/*
 * Holds mutable ad settings; AbstractAdHandler reads the shared DEFAULT instance for the fallback
 * code id and the dispatcher host.
 */
package ad.reward;

import android.app.Application;

public class AdConfig {

    public static final AdConfig DEFAULT = new AdConfig();

    public String appName;
    public Application application;
    public boolean enabled;
    public String appId;
    public float viewWidth;
    public float viewHeight;
    public int imageWidth;
    public int imageHeight;
    /**
     * Fallback code id; it stays null until set, and loadAdCode then passes that null on.
     */
    public String codeId;
    public boolean debug;
    /** The ad code-id dispatcher server. */
    public String dispatcherHost = "https://dispatcher-pangrowth.oceanengine.com";

}
