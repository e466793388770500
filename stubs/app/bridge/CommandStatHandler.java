// Stand-in for one of the mini-app runtime's sandbox handler bases (the router runs every
// handler as a ThrowableFormatter; this name adds nothing of its own).
package app.bridge;

public abstract class CommandStatHandler extends ThrowableFormatter {
    public CommandStatHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
