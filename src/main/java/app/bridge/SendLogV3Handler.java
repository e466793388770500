package app.bridge;

/**
 * API "sendLogV3", which this host does not offer: the call is answered "feature is not supported in app".
 */
public final class SendLogV3Handler extends UnsupportedApiHandler {

    public SendLogV3Handler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
