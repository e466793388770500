// Stand-in for the mini-app runtime's update helper (one of the CacheFileUtils names): applying an update restarts the mini app. Called members only.
package ext.app.cache;

public class CacheFileUtils {
    public static void applyUpdate(String appId, String launchExtra) {
        String schema = new com.tt.miniapphost.entity.MicroSchemaEntity.Builder().appId(appId).toSchema();
        com.tt.miniapphost.AppbrandSupport.inst().openAppbrand(schema);
    }
}
