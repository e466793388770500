// Stand-in for the mini-app runtime's cross-process hub: the host call handler, and events sent to the host. Called members only.
package app.bridge;

public class BridgeHub {
    public static Object handler;

    public static synchronized void ensureInit() {
        if (handler == null) {
            handler = new HostCallHandler();
        }
    }

    public static void sendEvent(String type, com.tt.miniapphost.process.data.CrossProcessDataEntity data) {
        ensureInit();
        ((HostCallHandler) handler).handleRequest(new com.tt.miniapphost.process.data.CrossProcessCallEntity(type, data));
    }
}
