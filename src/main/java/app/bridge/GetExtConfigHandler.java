package app.bridge;

/**
 * API "getExtConfig" / "getExtConfigSync", which this host does not offer: the call is answered "feature is not supported in app".
 */
public final class GetExtConfigHandler extends UnsupportedApiHandler {

    public GetExtConfigHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
