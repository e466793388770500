package app.bridge;

/**
 * API "copyFile"/"copyFileSync": copies a file into the sandbox (the work is in FileCopyApiBase).
 */
public final class CopyFileHandler extends FileCopyApiBase {

    public CopyFileHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
