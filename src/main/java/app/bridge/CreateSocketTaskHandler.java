package app.bridge;

/**
 * API "createSocketTask", which this host does not offer: the call is answered "feature is not supported in app".
 */
public final class CreateSocketTaskHandler extends UnsupportedApiHandler {

    public CreateSocketTaskHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
