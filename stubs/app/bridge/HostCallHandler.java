// Stand-in for the mini-app runtime's host side of cross-process calls: a call is answered by the host data handler of its type (the sync host-data handlers the runtime took from the host once, when it was set up). Called members only.
package app.bridge;

public class HostCallHandler {
    /** The sync host-data handlers the runtime took when it was set up (AppbrandSupport.init). */
    public static java.util.List<app.mini.process.cross.handler.CrossProcessAction> hostDataHandlers = java.util.Collections.emptyList();

    public final java.util.List<Object> answers = new java.util.ArrayList<>();

    /** Takes the host's sync host-data handlers once, as the runtime does when it is set up. */
    public static void takeHostDataHandlers(c.m.f.a options) {
        hostDataHandlers = options == null || options.d == null
                ? java.util.Collections.<app.mini.process.cross.handler.CrossProcessAction>emptyList()
                : options.d.createSyncHostDataHandlerList();
    }

    private app.mini.process.cross.handler.CrossProcessAction find(String type) {
        for (app.mini.process.cross.handler.CrossProcessAction action : hostDataHandlers) {
            if (type != null && type.equals(action.getType())) {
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
