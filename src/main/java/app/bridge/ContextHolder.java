/*
 * Final BaseHandler subclass that passes its ContextInterface straight to the superclass
 * constructor.
 */
package app.bridge;

import app.bridge2.context.ContextInterface;

public final class ContextHolder extends BaseHandler {

    public ContextHolder(ContextInterface methodName) {
        super(methodName);
    }
}
