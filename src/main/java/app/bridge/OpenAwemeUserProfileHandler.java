package app.bridge;

/**
 * API "openAwemeUserProfile", which this host does not offer: the call is answered "feature is not supported in app".
 */
public final class OpenAwemeUserProfileHandler extends UnsupportedApiHandler {

    public OpenAwemeUserProfileHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
