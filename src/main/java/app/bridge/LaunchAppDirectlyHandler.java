package app.bridge;

/**
 * API "launchAppDirectly", which this host does not offer: the call is answered "feature is not supported in app".
 */
public final class LaunchAppDirectlyHandler extends UnsupportedApiHandler {

    public LaunchAppDirectlyHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
