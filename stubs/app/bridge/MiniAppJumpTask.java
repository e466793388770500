// Stand-in for the mini-app runtime's jump to another mini app: it opens the target's schema. Called members only.
package app.bridge;

public class MiniAppJumpTask implements BackgroundTask {
    public final com.tt.miniapphost.entity.AppInfoEntity target;
    public final com.tt.miniapphost.entity.AppInfoEntity source;

    public MiniAppJumpTask(com.tt.miniapphost.entity.AppInfoEntity target, com.tt.miniapphost.entity.AppInfoEntity source) {
        this.target = target;
        this.source = source;
    }

    @Override
    public void perform() {
        String schema = new com.tt.miniapphost.entity.MicroSchemaEntity.Builder().appId(target.appId).toSchema();
        com.tt.miniapphost.AppbrandSupport.inst().openAppbrand(schema);
    }
}
