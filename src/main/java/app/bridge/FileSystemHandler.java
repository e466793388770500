/*
 * Implements three file operations for a mini app over a FileStorageBase service: deleting a file,
 * saving a temporary file under a permanent name, and fetching file info, plus the storage quota
 * check used while saving. The delete and save paths each check that the path is not empty, ask
 * the storage service whether the name is allowed, resolve it to a real file and report the
 * outcome as a FileResultType in a result object. The save path asks whatever BaseAppContext
 * service is registered for the quota check before it copies anything.
 */
package app.bridge;

import android.text.TextUtils;

import app.bridge2.ServiceRegistry;
import app.bridge2.context.ContextInterface;
import app.host.MiniAppContext;
import app.common.util.CacheFileUtils;
import app.util2.CommonUtils;

import com.bytedance.bdp.FileResultType;
import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.entity.AppInfoEntity;

import java.io.File;
import java.io.IOException;

public final class FileSystemHandler extends BaseAppContext {

  public FileSystemHandler(ContextInterface context) {
    super(context);
  }

  @Override
  public boolean isWithinLimit(long length) {
    MiniAppContext mgr = MiniAppContext.getInstance();
    AppInfoEntity appInfo = mgr.appInfo;
    if (appInfo == null) {
      return false;
    }
    long curSize = 0L;
    File appIdDir = ((ServiceRegistry) context).getService(FileStorageBase.class).getAppDir();
    if (appIdDir.exists() && appIdDir.isDirectory()) {
      for (File file : appIdDir.listFiles()) {
        curSize += file.length();
      }
    }

    // 50 MB for games, 10 MB for other mini apps
    return curSize + length <= (appInfo.isGame() ? 52428800 : 10485760);
  }

  /**
   * Deletes the named file: an empty path gives PARAM_ERROR and a name rejected by existsByName
   * gives WRITE_PERMISSION_DENIED; after that, a missing file, a non-file and a failed delete each
   * get their own code.
   */
  @Override
  public TypedResult createRoute(PathRequest request) {
    TypedResult ret;
    String filePath = request.path;
    if (TextUtils.isEmpty(filePath)) {
      ret = new TypedResult(FileResultType.PARAM_ERROR);
    } else {
      FileStorageBase fileStorage = (FileStorageBase) CommonUtils.getAdServiceChecked("AppbrandApplicationImpl.getInst()", FileStorageBase.class);
      if (!fileStorage.existsByName(filePath)) {
        ret = new TypedResult(FileResultType.WRITE_PERMISSION_DENIED);
      } else {
        String tempPath = fileStorage.getPathFor(filePath);
        File tempFile = new File(tempPath);
        if (!tempFile.exists()) {
          ret = new TypedResult(FileResultType.NO_SUCH_FILE);
        } else if (!tempFile.isFile()) {
          ret = new TypedResult(FileResultType.NOT_FILE);
        } else {
          try {
            // delete() reports failure by returning false; the catch covers runtime exceptions
            // such as SecurityException and keeps the exception on the result.
            if (tempFile.delete()) {
              ret = new TypedResult(FileResultType.SUCCESS);
            } else {
              ret = new TypedResult(FileResultType.FAIL);
            }
          } catch (Exception e) {
            AppBrandLogger.e("CommandDeleteFileHandler", e);
            ret = new TypedResult(FileResultType.FAIL);
            ret.exception = e;
          }
        }
      }
    }
    return ret;
  }

  /**
   * Copies a temporary file to a target name, or to a generated name in the app directory when no
   * target is given. It first checks the source name, the destination's permission and parent
   * directory, and the quota.
   */
  @Override
  public SaveFileResult createSession(SaveFileRequest request) {
    SaveFileResult ret;
    String tempPath = request.filePath;
    if (TextUtils.isEmpty(tempPath)) {
      ret = new SaveFileResult(FileResultType.PARAM_ERROR);
    } else {
      FileStorageBase fileStorage = (FileStorageBase) CommonUtils.getAdServiceChecked("AppbrandApplicationImpl.getInst()", FileStorageBase.class);
      // A false answer from deleteByName on the source name is reported as READ_PERMISSION_DENIED.
      if (!fileStorage.deleteByName(tempPath)) {
        ret = new SaveFileResult(FileResultType.READ_PERMISSION_DENIED);
      } else {
        String tempFilePath = fileStorage.getPathFor(tempPath);
        File tempFile = new File(tempFilePath);
        if (!tempFile.exists()) {
          ret = new SaveFileResult(FileResultType.NO_SUCH_FILE);
        } else {
          File destFile;
          // Generated names are the current millisecond time plus the source suffix, e.g. clip.mp4
          // gives <millis>.mp4; no dot, or a dot only at index 0, leaves no suffix.
          if (TextUtils.isEmpty(request.targetPath)) {
            File appIdDir = fileStorage.getAppDir();
            StringBuilder sb = new StringBuilder();
            sb.append(System.currentTimeMillis());
            String extension = "";
            if (!TextUtils.isEmpty(tempFilePath)) {
              int indexOfSuffix = tempFilePath.lastIndexOf(".");
              if (indexOfSuffix > 0) {
                extension = tempFilePath.substring(indexOfSuffix);
              }
            }
            sb.append(extension);
            destFile = new File(appIdDir, sb.toString());
          } else {
            String destFilePath = fileStorage.getPathFor(request.targetPath);
            destFile = new File(destFilePath);
          }
          // A false from fileExists on the destination is reported as WRITE_PERMISSION_DENIED.
          if (!fileStorage.fileExists(destFile)) {
            ret = new SaveFileResult(FileResultType.WRITE_PERMISSION_DENIED);
          } else {
            File parentFile = destFile.getParentFile();
            if (parentFile == null || !parentFile.exists()) {
              ret = new SaveFileResult(FileResultType.PARENT_FILE_NOT_EXIST);
              // The result carries the storage name of the missing parent, falling back to the
              // non-canonical parent path if canonicalising throws.
              try {
                ret.mimeType = fileStorage.getNameFor(destFile.getParentFile().getCanonicalPath());
              } catch (Exception e) {
                ret.mimeType = fileStorage.getNameFor(destFile.getParent());
              }
            } else {
              BaseAppContext baseAppContext = (BaseAppContext) CommonUtils.getAdServiceChecked("AppbrandApplicationImpl.getInst()", BaseAppContext.class);
              // Only the source file's length is weighed against the quota.
              boolean withinLimit = baseAppContext.isWithinLimit(tempFile.length());
              if (!withinLimit) {
                ret = new SaveFileResult(FileResultType.OVER_SIZE);
              } else if (TextUtils.equals(request.targetPath, tempPath)) {
                // 如果要保存的文件目标路径与临时文件路径相同，直接返回成功
                AppBrandLogger.d("SaveFileOperateHandler", "TextUtils.equals(tempPath, targetFilePath)");
                try {
                  ret = new SaveFileResult(FileResultType.SUCCESS, fileStorage.getNameFor(destFile.getCanonicalPath()));
                } catch (IOException e) {
                  // This is the only branch where a failure escapes as an exception instead of a
                  // FAIL result.
                  throw rethrow(e);
                }
              } else {
                try {
                  // A copy failure returns FAIL with the exception attached; on success the
                  // returned name comes from the destination's canonical path.
                  CacheFileUtils.copy(tempFile, destFile, false);
                  ret = new SaveFileResult(FileResultType.SUCCESS, fileStorage.getNameFor(destFile.getCanonicalPath()));
                } catch (Exception e) {
                  AppBrandLogger.e("SaveFileOperateHandler", e);
                  ret = new SaveFileResult(FileResultType.FAIL);
                  ret.exception = e;
                }
              }
            }
          }
        }
      }
    }
    return ret;
  }

  @Override
  public FileInfoResult createTask(FileInfoRequest request) {
    return FileInfoFetcher.getFileInfo(request);
  }

  // Passes a checked exception on to the caller without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
