// Stand-in for the mini-app runtime's resource text lookup. Called members only.
package app.depend.res;

public class ResourceUtils {
    public static String getString(int resId) {
        return com.tt.miniapphost.AppbrandContext.getInst().getApplicationContext().getString(resId);
    }
}
