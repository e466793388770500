package app.bridge;

import app.bridge2.api.AbstractContext;
import app.bridge2.api.ContextInterface;

/**
 * Subclasses supply the ResultCallback3; the context goes straight to AbstractContext.
 */
public abstract class ContextAwareHandler extends AbstractContext<ContextInterface> {

    public ContextAwareHandler(ContextInterface context) {
        super(context);
    }

    public abstract ResultCallback3 getCallback();

}
