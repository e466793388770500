package app.bridge;

import android.text.TextUtils;

import app.host.MiniAppContext;

import java.io.File;

/**
 * API "rename"/"renameSync": moves a sandbox file or directory from oldPath to newPath, with read
 * permission on the source and write permission on the target as copyFile checks them, and answers
 * as copyFile does.
 */
public final class RenameHandler extends BaseApiHandler {

    public RenameHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }

    @Override
    public ApiResponse handleApi(ApiParamParser paramParser) {
        String oldPath = (String) paramParser.getParam("oldPath", String.class);
        String newPath = (String) paramParser.getParam("newPath", String.class);
        if (TextUtils.isEmpty(oldPath) || TextUtils.isEmpty(newPath)) {
            return buildParamMissing(apiName, TextUtils.isEmpty(oldPath) ? "oldPath" : "newPath");
        }
        String paths = String.format("%s %s -> %s", apiName, oldPath, newPath);
        FileStorageBase storage = MiniAppContext.getInst().getServiceManager().getService(FileStorageBase.class);
        if (!storage.canRead(oldPath)) {
            return ApiResponse.Builder.create(apiName, "permission denied, " + paths, 21101).build();
        }
        if (!storage.canWrite(newPath)) {
            return ApiResponse.Builder.create(apiName, "permission denied, " + paths, 21102).build();
        }
        File from = new File(storage.getPathFor(oldPath));
        File to = new File(storage.getPathFor(newPath));
        if (!from.exists() || !to.getParentFile().isDirectory()) {
            return ApiResponse.Builder.create(apiName, "no such file or directory, " + paths, 21103).build();
        }
        return from.renameTo(to) ? buildResponse(null) : ApiResponse.Builder.create(apiName, "native exception stack: ", 21105).build();
    }
}
