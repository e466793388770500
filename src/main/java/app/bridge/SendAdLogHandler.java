package app.bridge;

/**
 * API "sendAdLog", which this host does not offer: the call is answered "feature is not supported in app".
 */
public final class SendAdLogHandler extends UnsupportedApiHandler {

    public SendAdLogHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
