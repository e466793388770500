package app.bridge;

/**
 * API "requestSubscribeMessage", which this host does not offer: the call is answered "feature is not supported in app".
 */
public final class RequestSubscribeMessageHandler extends UnsupportedApiHandler {

    public RequestSubscribeMessageHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
