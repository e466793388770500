package app.bridge;

/**
 * API "stat"/"statSync": the size, times and mode of a sandbox path (the work is in FileStatHandler).
 */
public final class StatHandler extends FileStatHandler {

    public StatHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
