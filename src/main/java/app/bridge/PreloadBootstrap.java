/*
 * Handler that, once the base handler is built, looks up the ContextAwareHandler service through
 * CommonUtils and initialises it.
 */
package app.bridge;

import app.util2.CommonUtils;
import app.bridge2.context.ContextInterface;

public class PreloadBootstrap extends BaseHandler {

    public PreloadBootstrap(ContextInterface clientContext) {
        super(clientContext);
        ((ContextAwareHandler) CommonUtils.getAdService(ContextAwareHandler.class)).init();
    }
}
