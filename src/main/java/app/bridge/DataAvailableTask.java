/*
 * A Runnable that logs a package file's arrival and passes the file's name and bytes to the data
 * center's file listener.
 */
package app.bridge;

import android.text.TextUtils;

public class DataAvailableTask implements Runnable {
    public final byte[] content;
    public final DataCenter dataCenter;
    public final TTAPkgFile fileInfo;

    public DataAvailableTask(DataCenter center, TTAPkgFile tTAPkgFile, byte[] bytes) {
        this.dataCenter = center;
        this.fileInfo = tTAPkgFile;
        this.content = bytes;
    }

    @Override
    public void run() {
        if (this.fileInfo != null) {
            AppBrandUtils.logInfo("DataCenter", "onFileAvailable", this.fileInfo.fileName);
            String str = this.fileInfo.fileName;
            // A file with a null or empty name is logged but not delivered, and a null file info
            // skips both steps.
            if (!TextUtils.isEmpty(str)) {
                this.dataCenter.fileListener.onFileLoaded(str, this.content);
            }
        }
    }
}
