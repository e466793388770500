// Stand-in for the mini-app runtime's callback of a cross-process update call: the reply, or its failure. Called members only.
package app.bridge;

import com.tt.miniapphost.process.data.CrossProcessDataEntity;

public abstract class CrossProcessCallback {
    public abstract void onUpdateResult(CrossProcessDataEntity entity);

    public abstract void onFailed();
}
