package app.bridge;

/**
 * API "readdir"/"readdirSync": the entries of a sandbox directory (the work is in ReadDirApiBase).
 */
public final class ReadDirHandler extends ReadDirApiBase {

    public ReadDirHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
