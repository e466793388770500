/*
 * Holds a fixed table of five mini-app id strings, built once at class load.
 */
package app.crossprocess;

public class MiniAppIds {
    public static final String[] ids;

    static {
        ids = new String[]{
                "miniapp0", "miniapp1", "miniapp2", "miniapp3", "miniapp4",
        };
    }
}
