package app.bridge;

/**
 * API "writeFile"/"writeFileSync": writes text or native-buffer data to a sandbox file (the work is in AbstractWriteFileHandler).
 */
public final class WriteFileHandler extends AbstractWriteFileHandler {

    public WriteFileHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }
}
