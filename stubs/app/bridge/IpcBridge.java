// Stand-in for the mini-app runtime's bridge from the mini-app process to the host process: a call by code, by
// code with data, by request or by message. Called members only.
package app.bridge;

import com.tt.miniapphost.process.data.CrossProcessDataEntity;

public interface IpcBridge {
    void invokeCode(int code);

    void invokeWithData(int code, CrossProcessDataEntity data);

    void invokeRequest(IpcRequest request);

    void invokeMessage(String msg);
}
