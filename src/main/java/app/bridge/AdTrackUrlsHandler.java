package app.bridge;

/**
 * API "adTrackUrls", which this host does not offer: the call is answered "feature is not supported in app".
 */
public final class AdTrackUrlsHandler extends UnsupportedApiHandler {

    public AdTrackUrlsHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
