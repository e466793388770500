/*
 * A base for contexts that answer three boolean questions (active, enabled, ready), each left to
 * subclasses. It passes the given ContextInterface up to AbstractContext.
 */
package app.bridge;

import app.bridge2.context.AbstractContext;
import app.bridge2.context.ContextInterface;

public abstract class FlagsBase extends AbstractContext<ContextInterface> {
    public abstract boolean isActive();

    public abstract boolean isEnabled();

    public abstract boolean isReady();

    public FlagsBase(ContextInterface context) {
        super(context);
    }
}
