// Stand-in for the mini-app runtime's process bridge. There is no second process here: each call goes to the
// host side set in hostSide, and is dropped while none is set.
package app.bridge;

import com.tt.miniapphost.process.data.CrossProcessDataEntity;

public class IpcBridgeImpl implements IpcBridge {
    public static volatile IpcBridge hostSide;

    @Override
    public void invokeCode(int code) {
        IpcBridge host = hostSide;
        if (host != null) {
            host.invokeCode(code);
        }
    }

    @Override
    public void invokeWithData(int code, CrossProcessDataEntity data) {
        IpcBridge host = hostSide;
        if (host != null) {
            host.invokeWithData(code, data);
        }
    }

    @Override
    public void invokeRequest(IpcRequest request) {
        IpcBridge host = hostSide;
        if (host != null) {
            host.invokeRequest(request);
        }
    }

    @Override
    public void invokeMessage(String msg) {
        IpcBridge host = hostSide;
        if (host != null) {
            host.invokeMessage(msg);
        }
    }
}
