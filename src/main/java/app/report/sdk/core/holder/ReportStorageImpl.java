package app.report.sdk.core.holder;

import android.content.Context;

import com.qihoo.sdk.report.store.DataStore;

import app.report.sdk.core.storage.ReportStorage;
import report.config.CommonUtil;
import report.config.ReportFile;

/**
 * The report store: records appended to ReportStorage.filePath, sent and dropped oldest first.
 */
public class ReportStorageImpl extends ReportStorage {
    public final Context context;

    public ReportStorageImpl(Context context, String path) {
        this.context = context;
        filePath = path;
    }

    public void append(String record) {
        try {
            new ReportFile(filePath).append(record);
        } catch (Throwable t) {
            CommonUtil.logError("QHFile", "append", t);
        }
    }

    public int getCount() {
        return new ReportFile(filePath).getCount();
    }

    public boolean removeFirst() {
        return new ReportFile(filePath).discard();
    }

    /** Writes out what still waits in memory, so the sender finds it in the file. */
    public void upload() {
        DataStore.flush(context);
    }
}
