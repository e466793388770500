// Stand-in for the mini-app runtime's asynchronous sandbox handler: handleApiAsync() runs the API, the answer comes later through callback(). Called members only.
package app.bridge;

public abstract class AsyncApiHandler extends ThrowableFormatter {
    public AsyncApiHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }

    public abstract void handleApiAsync(ApiParamParser invokeInfo);

    @Override
    public Decision handle(ApiParamParser invokeInfo) {
        handleApiAsync(invokeInfo);
        return Decision.ALLOWED;
    }
}
