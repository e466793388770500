package app.bridge;

import app.bridge.runtime.context.ContextAware;
import app.bridge2.context.ContextInterface;

/**
 * Three independent state checks, each left to subclasses and bound to a ContextInterface.
 */
public abstract class FlagsBase extends ContextAware<ContextInterface> {
    public abstract boolean isActive();

    public abstract boolean isEnabled();

    public abstract boolean isReady();

    public FlagsBase(ContextInterface context) {
        super(context);
    }
}
