/*
 * Gives tasks an abstract base tied to a ContextInterface, which the constructor hands to
 * AbstractContext; the nested Listener interface declares no methods.
 */
package app.bridge;

import app.bridge2.context.AbstractContext;
import app.bridge2.context.ContextInterface;

import org.jetbrains.annotations.NotNull;

public abstract class ContextBoundTask extends AbstractContext<ContextInterface> {

    public interface Listener {
    }

    public ContextBoundTask(@NotNull ContextInterface contextInterface) {
        super(contextInterface);
    }
}
