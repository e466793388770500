package app.bridge;

/**
 * API "requestWXH5Payment", which this host does not offer: the call is answered "feature is not supported in app".
 */
public final class RequestWxH5PaymentHandler extends UnsupportedApiHandler {

    public RequestWxH5PaymentHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
