/*
 * Adds no behaviour; it passes the router and sandbox straight to BaseApiHandler.
 */
package app.bridge;

public class CommonApiHandler extends BaseApiHandler {
    public CommonApiHandler(SandboxApiRouter router, SandboxApis sandbox) {
        super(router, sandbox);
    }
}
