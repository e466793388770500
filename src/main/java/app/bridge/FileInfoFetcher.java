/*
 * Looks up file metadata for a sandbox path and reports the outcome as a FileResultType, with a
 * list of FileInfo entries when it succeeds. The request's fileType ordinal chooses the mode:
 * ordinal 0 describes a single file and ordinal 1 lists the entries of a directory. The checks run
 * in a fixed order (empty path, the storage service's check, existence, then kind), and the first
 * check that fails decides the result. Checked I/O exceptions are rethrown unwrapped, so they are
 * not declared.
 */
package app.bridge;

import android.text.TextUtils;

import app.util2.CommonUtils;
import app.host.MiniAppContext;
import app.host.report.EventReporter;
import app.device.DensityUtils;

import com.bytedance.bdp.FileResultType;
import com.tt.miniapphost.AppBrandLogger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FileInfoFetcher {
    public static final FileInfoResult getFileInfo(FileInfoRequest request) {
        try {
            String path = request.filePath;
            // An empty or null path stops at PARAM_ERROR, before any storage service is fetched.
            if (TextUtils.isEmpty(path)) {
                return new FileInfoResult(FileResultType.PARAM_ERROR);
            } else {
                FileStorageBase adService = (FileStorageBase) CommonUtils.getAdServiceChecked("AppbrandApplicationImpl.getInst()", FileStorageBase.class);
                // When the storage service's deleteByName(path) returns false, the result is
                // READ_PERMISSION_DENIED and the file system is never touched.
                if (!adService.deleteByName(path)) {
                    return new FileInfoResult(FileResultType.READ_PERMISSION_DENIED);
                } else {
                    String storagePath = adService.getPathFor(path);
                    File file = new File(storagePath);
                    if (!file.exists()) {
                        return new FileInfoResult(FileResultType.NO_SUCH_FILE);
                    } else {
                        // The mode comes from the enum's position rather than its name, so
                        // reordering the constants of the fileType enum would change which branch
                        // runs.
                        int ordinal = request.fileType.ordinal();
                        if (ordinal == 0) {
                            if (!file.isFile()) {
                                return new FileInfoResult(FileResultType.NOT_FILE);
                            } else {
                                FileResultType status = FileResultType.SUCCESS;

                                FileStorageBase fileService = (FileStorageBase) CommonUtils.getAdServiceChecked("AppbrandApplicationImpl.getInst()",
                                        FileStorageBase.class);
                                String absPath = file.getCanonicalPath();
                                String fileName = fileService.getNameFor(absPath);
                                long mtime = file.lastModified();
                                long size = file.length();
                                // The single-file result is a one-element list. Its name is the
                                // storage-side name mapped from the file's canonical path, and
                                // mtime and size are taken straight from the File.
                                List list = kotlin.collections.CollectionsKt.listOf(new FileInfo(
                                        fileName, mtime, size
                                ));
                                return new FileInfoResult(status, list);
                            }
                        } else if (ordinal == 1) {
                            if (!file.isDirectory()) {
                                return new FileInfoResult(FileResultType.NOT_DIRECTORY);
                            }
                            FileResultType status = FileResultType.SUCCESS;
                            // listFiles returns null when the directory cannot be read, and that
                            // case still ends in SUCCESS with an empty list.
                            File[] files = file.listFiles();
                            ArrayList arrayList = new ArrayList();
                            if (files != null) {
                                for (File it : files) {
                                    // Inside the loop, the storage service is fetched from the
                                    // MiniAppContext service manager once for each entry, and each
                                    // entry's canonical path is mapped to its storage name in the
                                    // same way as the single-file branch.
                                    MiniAppContext appContext = MiniAppContext.getInst();
                                    FileStorageBase fileStorage = (FileStorageBase) appContext.getServiceManager().getService(FileStorageBase.class);
                                    String path2 = it.getCanonicalPath();
                                    String name = fileStorage.getNameFor(path2);
                                    long lastModified = it.lastModified();
                                    long length = it.length();
                                    FileInfo fileInfo = new FileInfo(name, lastModified, length);
                                    arrayList.add(fileInfo);
                                }
                            }

                            return new FileInfoResult(status, (List) arrayList);
                        } else {
                            AppBrandLogger.e("GetFileInfoHandler", new Object[]{"unsupported file type"});
                            EventReporter.reportError("GetFileInfoHandler", new Object[]{"unsupported file type"});
                            return new FileInfoResult(FileResultType.FAIL);
                        }
                    }
                }
            }
        } catch (Throwable t) {
            // The outer throw keeps the compiler's flow analysis satisfied, because rethrow itself
            // always throws and never returns.
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
