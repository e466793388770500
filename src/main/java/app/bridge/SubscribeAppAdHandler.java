package app.bridge;

/**
 * API "subscribeAppAd", which this host does not offer: the call is answered "feature is not supported in app".
 */
public final class SubscribeAppAdHandler extends UnsupportedApiHandler {

    public SubscribeAppAdHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
