package app.bridge;

import android.text.TextUtils;

import app.host.MiniAppContext;

import java.io.File;

/**
 * API "mkdir"/"mkdirSync": creates a directory in the sandbox's user dir, with its missing parents
 * when "recursive" is true, and answers as rmdir does.
 */
public abstract class StorageApiHandler extends ThrowableFormatter {
    public StorageApiHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }

    @Override
    public ApiResponse handleApi(ApiParamParser paramParser) {
        Object dirPath = paramParser.getParam("dirPath", String.class);
        if (dirPath == null) {
            return buildParamMissing(apiName, "dirPath");
        }
        if (TextUtils.isEmpty((String) dirPath)) {
            return ApiResponse.Builder.create(apiName, "invalid param", 20001).build();
        }
        boolean recursive = Boolean.TRUE.equals(paramParser.getParam("recursive", Boolean.class));
        FileStorageBase paths = MiniAppContext.getInst().getServiceManager().getService(FileStorageBase.class);
        if (!paths.canWrite((String) dirPath)) {
            return ApiResponse.Builder.create(apiName, String.format("permission denied, %s %s", apiName, dirPath), 21101).build();
        }
        File dir = new File(paths.getPathFor((String) dirPath));
        if (dir.exists()) {
            // as with mkdir -p, an existing directory is fine when recursive
            if (recursive && dir.isDirectory()) {
                return buildResponse(null);
            }
            return ApiResponse.Builder.create(apiName, String.format("file already exists %s", dirPath), 21105).build();
        }
        if (!recursive && !dir.getParentFile().isDirectory()) {
            return ApiResponse.Builder.create(apiName, String.format("no such file or directory %s", dirPath), 21102).build();
        }
        if (recursive ? dir.mkdirs() : dir.mkdir()) {
            return buildResponse(null);
        }
        return ApiResponse.Builder.create(apiName, "native exception stack: ", 21104).build();
    }
}
