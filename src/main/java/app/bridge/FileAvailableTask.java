/*
 * Runnable that stores a loaded package file's bytes in the data center's fileCache, keyed by file
 * name. It does nothing when the file info is null or its name is empty.
 */
package app.bridge;

import android.text.TextUtils;

import com.tt.miniapphost.AppBrandLogger;

public class FileAvailableTask implements Runnable {
    public final PkgDataCenter center;
    public final PkgFileInfo fileInfo;
    public final byte[] data;

    public FileAvailableTask(PkgDataCenter dataCenter, PkgFileInfo fileInfo, byte[] data) {
        this.center = dataCenter;
        this.fileInfo = fileInfo;
        this.data = data;
    }

    @Override
    public void run() {
        if (fileInfo != null) {
            AppBrandLogger.i("tma_DataCenter", "onFileAvailable", fileInfo.fileName);
            String fileName = fileInfo.fileName;
            if (!TextUtils.isEmpty(fileName)) {
                // A later file with the same name replaces the earlier bytes.
                center.fileCache.put(fileName, data);
            }
        }
    }
}
