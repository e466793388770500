/*
 * Deletes a directory inside the mini-app's file storage and maps every outcome to a
 * FileResultType. The request path is resolved through the FileStorageBase service, and the app
 * root directory itself is refused. A non-recursive delete only works on an empty directory. Any
 * unexpected exception is logged and reported as FAIL.
 */
package app.bridge;

import android.text.TextUtils;

import app.common.util.CacheFileUtils;
import app.host.MiniAppContext;

import com.bytedance.bdp.FileResultType;
import com.tt.miniapphost.AppBrandLogger;

import java.io.File;
import java.io.IOException;

public final class DeleteDirCommand {

    public static final TypedResult deleteDir(DeleteDirRequest request) {
        try {
            String path = request.path;
            if (TextUtils.isEmpty(path)) {
                return new TypedResult(FileResultType.PARAM_ERROR);
            }
            MiniAppContext appbrandApplicationImpl = MiniAppContext.getInst();
            FileStorageBase fileManager = appbrandApplicationImpl.getServiceManager().getService(FileStorageBase.class);
            File file = new File(fileManager.getPathFor(path));
            boolean deleted = true;
            // Paths the storage does not know by name fall through to WRITE_PERMISSION_DENIED
            // rather than NO_SUCH_FILE.
            if (fileManager.existsByName(path)) {
                boolean isAppRoot;
                try {
                    // Canonical paths are compared, so a path such as "a/.." that resolves to the
                    // app root is still recognised as the root; the forms with and without a
                    // trailing separator both count.
                    String canonicalPath = file.getCanonicalPath();
                    String appRootPath = fileManager.getAppDir().getCanonicalPath();
                    if (TextUtils.equals(canonicalPath, appRootPath) || TextUtils.equals(canonicalPath, appRootPath + File.separator)) {
                        isAppRoot = true;
                    } else {
                        isAppRoot = false;
                    }
                } catch (IOException e) {
                    AppBrandLogger.e("CommandDeleteDirHandler", e);
                    // If canonicalisation fails, the path is treated as not the root and deletion
                    // goes ahead.
                    isAppRoot = false;
                }
                if (!isAppRoot) {
                    if (!file.exists() || !file.isDirectory()) {
                        return new TypedResult(FileResultType.NO_SUCH_FILE);
                    }
                    if (!request.recursive) {
                        // File.delete removes only empty directories, so a false result here is
                        // reported as DIR_NOT_EMPTY.
                        deleted = file.delete();
                    } else {
                        // deleted stays true on this branch, so SUCCESS is returned once the call
                        // completes without throwing.
                        CacheFileUtils.deleteRecursively(file);
                    }
                    if (!deleted) {
                        return new TypedResult(FileResultType.DIR_NOT_EMPTY);
                    }
                    return new TypedResult(FileResultType.SUCCESS);
                }
            }
            return new TypedResult(FileResultType.WRITE_PERMISSION_DENIED);
        } catch (Exception e2) {
            AppBrandLogger.e("CommandDeleteDirHandler", e2);
            return new TypedResult(FileResultType.FAIL);
        }
    }
}
