// Stand-in for the mini-app runtime's more-games box load state: whether a load runs, the target app's info and the callbacks waiting for it. Called members only.
package app.bridge;

public class LoadState {
    public boolean active;
    public com.tt.miniapphost.entity.AppInfoEntity targetAppInfo;
    public final java.util.List<ApiCallback> pendingCallbacks = new java.util.ArrayList<>();
}
