// Stand-in for the mini-app runtime's throwable text. Called members only.
package app.lib.core.common.util.helper;

public class ThrowableUtils {
    public static String describe(Throwable error) {
        return error == null ? "" : error.getClass().getSimpleName() + ": " + error.getMessage();
    }
}
