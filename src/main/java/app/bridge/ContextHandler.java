/*
 * Final concrete ContextService built on a ContextInterface; a null context is rejected after the
 * superclass constructor runs.
 */
package app.bridge;

import app.bridge2.context.ContextInterface;

public final class ContextHandler extends ContextService {

    public ContextHandler(ContextInterface baseContext) {
        super(baseContext);
        if (baseContext == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseContext, "context");
            throw null;
        }
    }
}
