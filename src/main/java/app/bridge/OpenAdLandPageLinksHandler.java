package app.bridge;

/**
 * API "openAdLandPageLinks", which this host does not offer: the call is answered "feature is not supported in app".
 */
public final class OpenAdLandPageLinksHandler extends UnsupportedApiHandler {

    public OpenAdLandPageLinksHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
