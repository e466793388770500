// Stand-in for the mini-app runtime's pre-handler chain link: a non-null Decision ends the call before the handler. Called members only.
package app.bridge;

public abstract class ApiPreHandler {
    public ApiPreHandler next;

    public void startNext(ApiPreHandler handler) {
        ApiPreHandler last = this;
        while (last.next != null) {
            last = last.next;
        }
        last.next = handler;
    }

    public abstract Decision preHandle(ApiParamParser invokeInfo, ThrowableFormatter handler);

    protected Decision passOn(ApiParamParser invokeInfo, ThrowableFormatter handler) {
        return next == null ? null : next.preHandleChain(invokeInfo, handler);
    }

    public Decision preHandleChain(ApiParamParser invokeInfo, ThrowableFormatter handler) {
        Decision decision = preHandle(invokeInfo, handler);
        return decision != null ? decision : passOn(invokeInfo, handler);
    }
}
