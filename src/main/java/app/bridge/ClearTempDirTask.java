/*
 * Callback that deletes a given temporary directory when invoked and logs any failure instead of
 * passing it on.
 */
package app.bridge;

import com.tt.miniapphost.AppBrandLogger;

import java.io.File;

import app.util2.CommonUtils;
import app.common.util.CacheFileUtils;

public final class ClearTempDirTask implements VoidCallback {

  public final File tempDir;

  public ClearTempDirTask(File tempDir) {
    this.tempDir = tempDir;
  }

  @Override public final void onFinished() {
    // Every Throwable is caught here, errors included, so the caller of onFinished never sees a
    // failed delete.
    try {
      CacheFileUtils.deleteDir(tempDir);
    } catch (Throwable e) {
      AppBrandLogger.e("FileService", CommonUtils.newBuilder("clear temp dir").append(tempDir.getAbsoluteFile()).append("fail").toString());
    }
  }

}
