package app.bridge;

/**
 * API "cancelDxppAd", which this host does not offer: the call is answered "feature is not supported in app".
 */
public final class CancelDxppAdHandler extends UnsupportedApiHandler {

    public CancelDxppAdHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
