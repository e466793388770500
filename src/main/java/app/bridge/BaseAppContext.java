package app.bridge;

import app.mini.bridge.host.context.AbstractContext;
import app.mini.bridge.host.context.ContextInterface;
import lib.runtime.check.NullChecks;

/**
 * Context that creates tasks, sessions and routes, and tells whether a long value is within its
 * limit.
 */
public abstract class BaseAppContext extends AbstractContext<ContextInterface> {

    public abstract FileInfoResult createTask(TaskConfig config);
    public abstract SaveFileResult createSession(SessionConfig config);
    public abstract TypedResult createRoute(RouteConfig config);
    public abstract boolean isWithinLimit(long l);

    public BaseAppContext(ContextInterface baseContext) {
        super(baseContext);
        // A null context is rejected, but only after the super constructor has already received
        // it.
        if (baseContext == null) {
            NullChecks.throwParameterIsNull("context");
            throw null;
        }
    }
}
