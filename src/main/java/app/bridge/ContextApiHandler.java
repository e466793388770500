/*
 * A session API handler that only passes the given session to its parent class.
 */
package app.bridge;

import app.bridge2.BaseSession;

import org.jetbrains.annotations.NotNull;

public final class ContextApiHandler extends SessionApiHandler {
    public ContextApiHandler(@NotNull BaseSession context) {
        super(context);
    }
}
