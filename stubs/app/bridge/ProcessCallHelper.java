// Stand-in for the mini-app runtime's call into the host process: the host call handler answers the call by its type and the callback hears the reply (null when no handler takes it). Called members only.
package app.bridge;

import com.tt.miniapphost.process.data.CrossProcessCallEntity;
import com.tt.miniapphost.process.data.CrossProcessDataEntity;

public class ProcessCallHelper {
    public static void callHostProcess(String type, CrossProcessDataEntity data, IpcCallback callback) {
        BridgeHub.ensureInit();
        CrossProcessDataEntity reply = ((HostCallHandler) BridgeHub.handler).handleRequest(new CrossProcessCallEntity(type, data));
        if (callback != null) {
            callback.onIpcCallback(reply);
        }
    }
}
