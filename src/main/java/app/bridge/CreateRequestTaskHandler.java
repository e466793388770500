package app.bridge;

/**
 * API "createRequestTask" / "createInnerRequestTask", which this host does not offer: the call is answered "feature is not supported in app".
 */
public final class CreateRequestTaskHandler extends UnsupportedApiHandler {

    public CreateRequestTaskHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
