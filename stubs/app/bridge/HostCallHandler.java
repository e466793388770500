// Stand-in for the mini-app runtime's host side of cross-process calls: a call is answered by the host data handler of its type (the sync host-data handlers the host registered). Called members only.
package app.bridge;

public class HostCallHandler {
    public final java.util.List<Object> answers = new java.util.ArrayList<>();

    private app.mini.process.cross.handler.CrossProcessAction find(String type) {
        c.m.f.a options = c.m.d.o.a.b.a.b;
        if (options == null || options.d == null || type == null) {
            return null;
        }
        for (app.mini.process.cross.handler.CrossProcessAction action : options.d.createSyncHostDataHandlerList()) {
            if (type.equals(action.getType())) {
                return action;
            }
        }
        return null;
    }

    public com.tt.miniapphost.process.data.CrossProcessDataEntity handleRequest(com.tt.miniapphost.process.data.CrossProcessCallEntity entity) {
        app.mini.process.cross.handler.CrossProcessAction action = find(entity.callType);
        return action == null ? null : action.action(entity.callData);
    }

    public void handleCall(com.tt.miniapphost.process.data.CrossProcessCallEntity entity, int index) {
        answers.add(handleRequest(entity));
    }
}
