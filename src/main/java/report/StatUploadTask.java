package report;

import android.content.Context;

import com.qihoo.sdk.report.AbTestTag;
import com.qihoo.sdk.report.QHStatAgent;
import com.qihoo.sdk.report.ReportTask;
import com.qihoo.sdk.report.common.ContextUtils;
import com.qihoo.sdk.report.common.Logger;
import com.qihoo.sdk.report.common.PreferenceUtils;
import com.qihoo.sdk.report.common.ProcessInfo;

/**
 * The pause of a screen: records the pause in the session and sends the screen as a page event
 * from its resume to now.
 */
public final class StatUploadTask extends ReportTask {
    private final Context context;
    private final long now;
    private final String pageName;
    private final long startTime;
    private final long duration;

    public StatUploadTask(Context context, long now, String pageName, long startTime, long duration) {
        super(true);
        this.context = context;
        this.now = now;
        this.pageName = pageName;
        this.startTime = startTime;
        this.duration = duration;
    }

    @Override
    public void perform() {
        try {
            ProcessInfo.setPauseTime(context, now);
            PreferenceUtils.put(context, "QH_SDK_sessionID", "session_last_onpause_time", Long.valueOf(now));
            if (!QHStatAgent.initialized) {
                QHStatAgent.init(context);
            }
            ProcessInfo.recordPause(context, pageName, duration, now);
            if (QHStatAgent.trackingEnabled) {
                QHStatAgent.sendPageEvent(context, pageName, startTime, now, duration, null, AbTestTag.A);
            }
        } catch (Throwable t) {
            if (Logger.isBitSet(ContextUtils.getErrorFlags(), 2)) {
                QHStatAgent.onError(context, Logger.getStackTrace(t), "dcsdk");
            }
            Logger.error("QHStatAgent", "postOnPauseInfo", t);
        }
    }
}
