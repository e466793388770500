// Stand-in for the mini-app runtime's callback of a call to the host process. Called members only.
package app.bridge;

import com.tt.miniapphost.process.data.CrossProcessDataEntity;

public abstract class IpcCallback {
    public abstract void onIpcCallback(CrossProcessDataEntity crossProcessDataEntity);
}
