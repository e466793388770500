/*
 * Holds one incoming call until onFinished runs, then forwards its entity and index to BridgeHub's
 * handler.
 */
package app.crossprocess.binder;

import app.bridge.BridgeHub;
import app.bridge.HostCallHandler;
import app.bridge.VoidCallback;

import com.tt.miniapphost.process.data.CrossProcessCallEntity;

public class HostCallTask implements VoidCallback {
    public final CrossProcessCallEntity entity;
    public final int index;

    public HostCallTask(CrossProcessCallEntity entity, int index) {
        this.entity = entity;
        this.index = index;
    }

    @Override
    public void onFinished() {
        // ensureInit runs before handler is read; a handler that is not a HostCallHandler makes
        // the cast throw ClassCastException.
        BridgeHub.ensureInit();
        ((HostCallHandler) BridgeHub.handler).handleCall(this.entity, this.index);
    }
}
