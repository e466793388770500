/*
 * Stores one sendCall's entity and serial number until onFinished runs, then initialises BridgeHub
 * and passes both to its handler's handleCall.
 */
package app.crossprocess.binder;

import app.bridge.BridgeHub;
import app.bridge.HostCallHandler;
import app.bridge.VoidCallback;

import com.tt.miniapphost.process.data.CrossProcessCallEntity;

public class MiniAppCallTask implements VoidCallback {
    public final CrossProcessCallEntity entity;
    public final int serialNumber;

    public MiniAppCallTask(CrossProcessCallEntity entity, int serialNumber) {
        this.entity = entity;
        this.serialNumber = serialNumber;
    }

    @Override
    public void onFinished() {
        // The handler must be a HostCallHandler; any other type makes the cast throw
        // ClassCastException.
        BridgeHub.ensureInit();
        ((HostCallHandler) BridgeHub.handler).handleCall(this.entity, this.serialNumber);
    }
}
