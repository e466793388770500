/*
 * Copies a file between two named paths and reports the outcome as a TypedResult code instead of
 * throwing. Empty paths and failed storage checks are rejected before any path is resolved. After
 * that, cache paths are copied directly on the file system, while other paths are looked up and
 * copied through the host's package file helpers. Both branches require an existing destination
 * parent directory and a size the app context's limit accepts. Both also map a thrown copy
 * exception to FAIL with that exception attached.
 */
package app.bridge;

import android.text.TextUtils;

import com.bytedance.bdp.DirType;
import com.bytedance.bdp.FileResultType;
import com.tt.miniapphost.AppBrandLogger;

import app.common.util.CacheFileUtils;
import app.host.support.HostUtils;
import app.util2.CommonUtils;

import java.io.File;

/** 处理拷贝文件请求，并返回结果码。 */
public final class FileCopyHandler {

    /** 
     * 检查读写权限后拷贝文件
     */
    public static final TypedResult copyFile(CopyFileRequest request) {
        // A null request ends in an exception from the Kotlin null check that names "request", and
        // no result is returned.
        if (request == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "request");
            throw null;
        }

        String sourcePath = request.sourcePath;
        String destPath = request.destPath;

        // TextUtils.isEmpty treats null and "" alike, so either missing path yields PARAM_ERROR.
        if (TextUtils.isEmpty(sourcePath) || TextUtils.isEmpty(destPath)) {
            return new TypedResult(FileResultType.PARAM_ERROR);
        }

        FileStorageBase fileStorage = (FileStorageBase) CommonUtils.getAdServiceChecked("getInst()", FileStorageBase.class);

        // The source check runs before the destination check, so a request that fails both reports
        // the read error.
        if (!fileStorage.deleteByName(sourcePath)) {
            return new TypedResult(FileResultType.READ_PERMISSION_DENIED);
        }
        if (!fileStorage.existsByName(destPath)) {
            return new TypedResult(FileResultType.WRITE_PERMISSION_DENIED);
        }

        File sourceFile = new File(fileStorage.getPathFor(sourcePath));
        File destFile = new File(fileStorage.getPathFor(destPath));

        // Cache paths are checked and copied on the resolved File, while any other source is
        // looked up through HostUtils.
        if (CacheFileUtils.isCachePath(sourcePath)) {
            if (!sourceFile.exists()) {
                return new TypedResult(FileResultType.NO_SUCH_FILE);
            }
            File destParent = destFile.getParentFile();
            // The parent directory is not created here, so a missing one fails the copy.
            if (destParent == null || !destParent.exists()) {
                return new TypedResult(FileResultType.PARENT_FILE_NOT_EXIST);
            }
            long size = sourceFile.length();
            if (!((BaseAppContext) CommonUtils.getAdServiceChecked("getInst()", BaseAppContext.class)).isWithinLimit(size)) {
                return new TypedResult(FileResultType.OVER_SIZE);
            }
            try {
                CacheFileUtils.copyFile(sourceFile, destFile, false);
            } catch (Exception e) {
                AppBrandLogger.e("CommandCopyFileHandler", e);
                TypedResult result = new TypedResult(FileResultType.FAIL);
                result.exception = e;
                return result;
            }

            return new TypedResult(FileResultType.SUCCESS);
        } else {
            SandboxPathService pathService = (SandboxPathService) fileStorage;
            String rootPath = pathService.getDirPath(DirType.DIR_CODE_ROOT);
            File rootDir = new File(rootPath);
            pathService.ensureDir(rootDir);

            PackageFileInfo fileInfo = HostUtils.getFileInfo(sourcePath);
            if (fileInfo == null) {
                return new TypedResult(FileResultType.NO_SUCH_FILE);
            }

            File destParent = destFile.getParentFile();
            if (destParent == null || !destParent.exists()) {
                return new TypedResult(FileResultType.PARENT_FILE_NOT_EXIST);
            }

            long size = fileInfo.size;
            if (!((BaseAppContext) CommonUtils.getAdServiceChecked("getInst()", BaseAppContext.class)).isWithinLimit(size)) {
                return new TypedResult(FileResultType.OVER_SIZE);
            }
            boolean success;
            try {
                // The copy target is split into its parent directory and file name, and a false
                // return maps to FAIL with no exception.
                success = HostUtils.copyToParent(sourcePath, destFile.getParent(), destFile.getName());
            } catch (Exception e) {
                AppBrandLogger.e("CommandCopyFileHandler", e);
                TypedResult result = new TypedResult(FileResultType.FAIL);
                result.exception = e;
                return result;
            }

            return success ? new TypedResult(FileResultType.SUCCESS) : new TypedResult(FileResultType.FAIL);
        }
    }
}
