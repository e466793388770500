package app.bridge;

/**
 * API "getRenderEnvSync", which this host does not offer: the call is answered "feature is not supported in app".
 */
public final class GetRenderEnvHandler extends UnsupportedApiHandler {

    public GetRenderEnvHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
