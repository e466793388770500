package app.bridge;

import android.text.TextUtils;

import app.host.MiniAppContext;

import java.io.File;
import java.io.IOException;

import net.lingala.zip4j.ZipFile;

/**
 * API "unzip": extracts the zipFilePath archive into the targetPath directory with zip4j, with read
 * permission on the archive and write permission on the target as copyFile checks them, and answers
 * as copyFile does.
 */
public final class UnzipHandler extends BaseApiHandler {

    public UnzipHandler(SandboxApiRouter router, SandboxApis apiInfo) {
        super(router, apiInfo);
    }

    @Override
    public ApiResponse handleApi(ApiParamParser paramParser) {
        String zipFilePath = (String) paramParser.getParam("zipFilePath", String.class);
        String targetPath = (String) paramParser.getParam("targetPath", String.class);
        if (TextUtils.isEmpty(zipFilePath) || TextUtils.isEmpty(targetPath)) {
            return buildParamMissing(apiName, TextUtils.isEmpty(zipFilePath) ? "zipFilePath" : "targetPath");
        }
        String paths = String.format("%s %s -> %s", apiName, zipFilePath, targetPath);
        FileStorageBase storage = MiniAppContext.getInst().getServiceManager().getService(FileStorageBase.class);
        if (!storage.canRead(zipFilePath)) {
            return ApiResponse.Builder.create(apiName, "permission denied, " + paths, 21101).build();
        }
        if (!storage.canWrite(targetPath)) {
            return ApiResponse.Builder.create(apiName, "permission denied, " + paths, 21102).build();
        }
        File zip = new File(storage.getPathFor(zipFilePath));
        if (!zip.isFile()) {
            return ApiResponse.Builder.create(apiName, "no such file or directory, " + paths, 21103).build();
        }
        try (ZipFile zipFile = new ZipFile(zip)) {
            zipFile.extractAll(storage.getPathFor(targetPath));
            return buildResponse(null);
        } catch (IOException e) {
            FeatureFlagReader.logError("ApiUnzipHandler", e);
            return ApiResponse.Builder.create(apiName, "native exception stack: " + e.getMessage(), 21105).build();
        }
    }
}
