/*
 * Implements the receiving side of IMiniApp2HostBinder. requestData is answered directly by
 * BridgeHub's handler, while sendCall is wrapped in a MiniAppCallTask and handed to
 * FeatureFlagReader.runOn.
 */
package app.crossprocess.binder;

import app.bridge.FeatureFlagReader;
import app.bridge.BridgeHub;
import app.bridge.HostCallHandler;
import app.bridge.NoOpHolder;

import com.tt.miniapphost.process.data.CrossProcessCallEntity;
import com.tt.miniapphost.process.data.CrossProcessDataEntity;

public class MiniAppBinderService extends IMiniApp2HostBinder.Stub {

    @Override
    public CrossProcessDataEntity requestData(CrossProcessCallEntity entity) {
        // A null result from handleRequest reaches the caller as a null entity through the Stub's
        // 0 flag.
        BridgeHub.ensureInit();
        return ((HostCallHandler) BridgeHub.handler).handleRequest(entity);
    }

    @Override
    public void sendCall(CrossProcessCallEntity entity, int index) {
        FeatureFlagReader.runOn(new MiniAppCallTask(entity, index), NoOpHolder.noOp, true);
    }
}
