// Stand-in for the mini-app runtime's call from the mini-app process to the host process: the stand-in
// runs in one process, so the call goes straight to the host's call handler. Called members only.
package app.bridge;

import com.tt.miniapphost.process.data.CrossProcessCallEntity;
import com.tt.miniapphost.process.data.CrossProcessDataEntity;

public class ProcessCallBridge {
    public static final HostCallHandler host = new HostCallHandler();

    public static void call(String callType, CrossProcessDataEntity callData) {
        host.handleCall(new CrossProcessCallEntity(callType, callData), 0);
    }
}
