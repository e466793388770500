package app.bridge;

/**
 * API "setMenuButtonVisibility", which this host does not offer: the call is answered "feature is not supported in app".
 */
public final class SetMenuButtonVisibilityHandler extends UnsupportedApiHandler {

    public SetMenuButtonVisibilityHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
