package app.bridge;

import app.handler.BaseHandler;
import app.util2.CommonUtils;
import app.webview.client.ClientContext;

public class PreloadBootstrap extends BaseHandler {

    /**
     * Each construction also calls init() on the ContextAwareHandler service, after base setup.
     */
    public PreloadBootstrap(ClientContext clientContext) {
        super(clientContext);
        ((ContextAwareHandler) CommonUtils.getAdService(ContextAwareHandler.class)).init();
    }
}
