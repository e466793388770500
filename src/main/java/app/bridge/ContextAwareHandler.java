package app.bridge;

import app.bridge2.context.AbstractContext;
import app.bridge2.context.ContextInterface;

/**
 * Subclasses supply the ApiRuntime; the context goes straight to AbstractContext.
 */
public abstract class ContextAwareHandler extends AbstractContext<ContextInterface> {

    public ContextAwareHandler(ContextInterface context) {
        super(context);
    }

    public abstract ApiRuntime getCallback();

}
