// Stand-in for the mini-app runtime's more-games box load state: whether a load runs, the target app's info and the callbacks waiting for it. Called members only.
package app.bridge;

public class LoadState {
    public boolean active;
    public com.tt.miniapphost.entity.AppInfoEntity targetAppInfo;
    public final java.util.List<ApiCallback> pendingCallbacks = new java.util.ArrayList<>();
    /** The info of the app a launch goes to, once fetched. */
    public com.tt.miniapphost.entity.AppInfoEntity appInfo;
    public int retryCount;

    /**
     * Asks for the info of the app with this id: answered at once when it is the target app already fetched,
     * else the callback waits in pendingCallbacks for the fetch (TargetAppInfoCallback answers them). The
     * server fetch itself is not rebuilt.
     */
    public static void requestAppInfo(LoadState state, String appId, ApiCallback callback) {
        com.tt.miniapphost.entity.AppInfoEntity known = state.targetAppInfo;
        if (known != null && android.text.TextUtils.equals(known.appId, appId)) {
            callback.onSuccess(known);
            return;
        }
        state.pendingCallbacks.add(callback);
    }
}
