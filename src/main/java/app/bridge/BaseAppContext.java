/*
 * Abstract context bound to a ContextInterface; subclasses supply file info, file saving, path
 * routing and a limit check on a long.
 */
package app.bridge;

import app.bridge2.context.AbstractContext;
import app.bridge2.context.ContextInterface;

public abstract class BaseAppContext extends AbstractContext<ContextInterface> {

    public abstract FileInfoResult createTask(FileInfoRequest config);
    public abstract SaveFileResult createSession(SaveFileRequest config);
    public abstract TypedResult createRoute(PathRequest config);
    public abstract boolean isWithinLimit(long l);

    public BaseAppContext(ContextInterface baseContext) {
        super(baseContext);
        // A null context is rejected after the superclass call, through Kotlin's null-parameter
        // check.
        if (baseContext == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
    }
}
