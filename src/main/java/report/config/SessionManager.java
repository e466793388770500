/*
 * Keeps the current session in multiprocess preferences under "QH_SDK_sessionID" and decides when
 * it ends. getSessionId and getSession read the stored id and JSON. onPause folds page time and
 * traffic into the stored JSON, and startSessionIfExpired closes the old session once the gap
 * since the saved time exceeds ContinueSessionMillis. It then creates and stores a new one and
 * bumps the total and daily session counts. checkLastOnPauseSession does the same closing on a
 * background task, using the last recorded pause time. The static single-permit semaphore
 * serialises reads and replacement, and every path releases it only when no permit is left.
 */
package report.config;

import android.content.Context;
import android.text.TextUtils;

import com.qihoo.sdk.report.QHStatAgent;

import java.util.HashMap;
import java.util.concurrent.Semaphore;

import ad.report.util.BackgroundTask;
import ad.report.util.ReportUtil;
import app.report.startup.ReportSender;
import com.qihoo.sdk.report.core.TaskExecutor;

/**
 * 负责生成和保持Session，并统计Session的使用流量和次数。
 */
public final class SessionManager {

    /**
     * One permit: the reads in getSessionId and getSession and the replacement block in
     * startSessionIfExpired run one at a time.
     */
    public static Semaphore sessionLock = new Semaphore(1);

    // 返回的是空而不是null
    public static String getSessionId(Context context) {
        // Returns an empty string, never null, both on failure and when no id is stored.
        String sessionID = null;
        try {
            sessionLock.acquire();
            sessionID = ReportUtil.getMultiprocessString(context, "QH_SDK_sessionID", "session_id");
        } catch (Throwable t) {
            try {
                // The error goes to QHStatAgent only when feedbackLevel enables level 2; it is
                // always logged.
                if (CommonUtil.isLevelEnabled(GlobalConfig.feedbackLevel, 2)) {
                    QHStatAgent.onError(context, CommonUtil.getStackTrace(t), "dcsdk");
                }
                CommonUtil.logError("Session", "", t);
            } finally {
                // 只有锁被占用时才释放
                if (sessionLock.availablePermits() == 0) {
                    sessionLock.release();
                }
            }
            return "";
        }

        if (sessionID == null) {
            if (sessionLock.availablePermits() == 0) {
                sessionLock.release();
            }
            return "";
        }
        if (sessionLock.availablePermits() == 0) {
            sessionLock.release();
        }
        return sessionID;
    }

    public static SessionInfo getSession(Context context) {
        SessionInfo info = null;
        try {
            sessionLock.acquire();
            // The stored value is the short JSON written by SessionInfo.toString.
            String json = ReportUtil.getMultiprocessString(context, "QH_SDK_sessionID", "session_json");
            if (json != null) {
                info = new SessionInfo(context, json);
            }
        } catch (Throwable t) {
            try {
                if (CommonUtil.isLevelEnabled(GlobalConfig.feedbackLevel, 2)) {
                    QHStatAgent.onError(context, CommonUtil.getStackTrace(t), "dcsdk");
                }
                CommonUtil.logError("Session", "", t);
            } finally {
                if (sessionLock.availablePermits() == 0) {
                    sessionLock.release();
                }
            }
            // Null here means a read error; null at the end means nothing was stored.
            return null;
        }
        if (sessionLock.availablePermits() == 0) {
            sessionLock.release();
        }
        return info;
    }

    // 检查上次onPause后的session是否已超时，超时则结束并上报
    public static void checkLastOnPauseSession(final Context context, final long resumeTime) {
        CommonUtil.logDebug("Session", "checkLastOnPauseSession: resumeTime: " + resumeTime);
        BackgroundTask backupTask = new BackgroundTask(true) {
            @Override
            public final void runTask() throws Throwable {
                try {
                    // Reporting and protocols are set up first because this task sends a terminate
                    // report.
                    if (!ReportUtil.isReportInited()) {
                        ReportUtil.initReport(context);
                    }
                    if (!ReportSender.hasProtocols()) {
                        ReportSender.initProtocols(context);
                    }

                    // 判断是否超时
                    long lastOnPauseTime = ReportUtil.getMultiprocessLong(context, "QH_SDK_sessionID", "session_last_onpause_time");
                    CommonUtil.logDebug("CommonUtil", "lastOnPauseTime的值：---> " + lastOnPauseTime);
                    // Zero means there is no pending pause; it is reset to zero below once the
                    // session is handled.
                    if (lastOnPauseTime > 0) {
                        // 超过会话持续时间
                        if (System.currentTimeMillis() - lastOnPauseTime > PrefsUtils.getConfigLong(null, context, "ContinueSessionMillis", Long.valueOf(GlobalConfig.requestTimeout))) {
                            SessionInfo session = getSession(context);
                            if (session != null && !TextUtils.isEmpty(session.sessionId)) {
                                // 为本次补上session终止时间
                                if (session.pauseTime > 0) {
                                    session.terminateTime = session.pauseTime;
                                    session.updateTraffic(context);
                                } else {
                                    session.terminateTime = resumeTime;
                                    session.updateTraffic(context);
                                }
                                // 清除上次的onPause时间
                                ReportUtil.putSharedValue(context, "QH_SDK_sessionID", "session_last_onpause_time", Long.valueOf(0l));

                                // Limit item 12 gates only the terminate report; the stored
                                // session JSON is cleared either way.
                                if (GlobalConfig.getLimitItems(context).isItemEnabled(12)) {
                                    CommonUtil.logDebug("Session", session.toJson(false).toString());
                                    // 把上一次的session作为term上报
                                    ReportUtil.sendTerminateReport(context, session.toJson(false));
                                    // 判断是否需要触发发送
                                    if (CommonUtil.isUploadReady(context)) {
                                        CommonUtil.triggerUpload(context, true);
                                    } else {
                                        CommonUtil.triggerUpload(context, false);
                                        CommonUtil.logDebug("Session", session.toString());
                                    }
                                }
                                // With session_json cleared, getSession returns null, so onPause
                                // does nothing until a new session is stored.
                                ReportUtil.putSharedValue(context, "QH_SDK_sessionID", "session_json", null);
                            }
                        }
                    }
                } catch (Throwable ex) {
                    CommonUtil.logError("Session", "checkLastOnPauseSession");
                }
            }

        };

        // The check runs on TaskExecutor, not on the caller's thread.
        TaskExecutor.get(context).execute(backupTask);
    }

    public static void onPause(Context context, String pageName, long activityDuration, long currentTime) {
        // 获取session
        SessionInfo session = getSession(context);
        // Without a stored session, nothing is recorded.
        if (session == null) {
            return;
        }
        // update memory object
        session.pauseTime = currentTime;
        // Durations add up per page: "Main" at 3000 plus 2000 becomes 5000.
        if (session.activity.containsKey(pageName)) {
            session.activity.put(pageName, (session.activity.get(pageName) + activityDuration));
        } else {
            session.activity.put(pageName, activityDuration);
        }
        session.updateTraffic(context);
        // save
        ReportUtil.putSharedValue(context, "QH_SDK_sessionID", "session_json", session.toString());
        CommonUtil.logDebug("Session", "onPause" + session.toString());

    }

    public static void saveSessionTime(Context context, long currentTime) {
        CommonUtil.logDebug("Session", "saveSessionTime: currentTime: " + currentTime);
        try {
            // startSessionIfExpired measures the session gap from this value.
            ReportUtil.putSharedValue(context, "QH_SDK_sessionID", "session_save_time", Long.valueOf(currentTime));
            CommonUtil.logDebug("Session", "更新会话时间为" + currentTime);
        } catch (Throwable t) {
            CommonUtil.logError("Session", "", t);
        }
    }

    public static boolean startSessionIfExpired(Context context, long currentTime) {
        long saveTime = ReportUtil.getMultiprocessLong(context, "QH_SDK_sessionID", "session_save_time");
        // Example: saved at 100,000 ms and called at 175,000 ms gives a gap of 75,000 ms.
        long time = (currentTime - saveTime);
        long ContinueSessionMillis = PrefsUtils.getConfigLong(null, context, "ContinueSessionMillis", Long.valueOf(GlobalConfig.requestTimeout));
        CommonUtil.logDebug("Session", "上次会话时间为" + saveTime + ",已经过" + time + "-" + ContinueSessionMillis);
        if (time > ContinueSessionMillis) { // session超时,重新生成一个session
            try {
                // getSession takes and releases the single permit itself, so the lock is acquired
                // only after it returns; acquiring first would block on the one permit.
                SessionInfo session = getSession(context);
                sessionLock.acquire();
                CommonUtil.logDebug("Session", "Session已超时" + time + "毫秒，生成新Session，SessionContinueMillis=" + ContinueSessionMillis);
                if (session != null && !TextUtils.isEmpty(session.sessionId)) {
                    // 为本次补上session终止时间
                    if (session.pauseTime > 0) {
                        // Same end-time rule as in checkLastOnPauseSession, falling back to
                        // currentTime.
                        session.terminateTime = session.pauseTime;
                    } else {
                        session.terminateTime = currentTime;
                    }
                    // 更新当前的使用session流量
                    session.updateTraffic(context);

                    if (GlobalConfig.getLimitItems(context).isItemEnabled(12)) {
                        // 结束上个session并上报
                        CommonUtil.logDebug("Session", session.toJson(false).toString());
                        ReportUtil.sendTerminateReport(context, session.toJson(false));
                        // 判断是否需要触发发送
                        if (CommonUtil.isUploadReady(context)) {
                            CommonUtil.triggerUpload(context, true);
                        } else {
                            // When uploads are not ready, this path only logs and does not call
                            // triggerUpload.
                            CommonUtil.logDebug("Session", session.toString());
                        }
                    }
                }
                CommonUtil.logDebug("Session", "generateSeesion: currentTime: " + currentTime);
                String imei = CommonUtil.getImei(context);
                String uid = CommonUtil.getUid(context);
                // The creation time is reused as input to the new id.
                long rId = currentTime;
                SessionInfo info = new SessionInfo(context, rId);
                // 格式为 md5（imei+uid+时间戳)
                info.sessionId = ReportUtil.md5(imei + uid + rId);

                // The JSON and the id are written in one call, so readers find them as a pair.
                HashMap<String, Object> realSession = new HashMap<String, Object>();
                realSession.put("session_json", info.toString());
                realSession.put("session_id", info.sessionId);

                ReportUtil.putMultiprocessPrefs(context, "QH_SDK_sessionID", realSession);
                // 新增后，重新设置会话时间为当前时间
                saveSessionTime(context, currentTime);
            } catch (Throwable t) {
                try {
                    if (CommonUtil.isLevelEnabled(GlobalConfig.feedbackLevel, 2)) {
                        QHStatAgent.onError(context, CommonUtil.getStackTrace(t), "dcsdk");
                    }
                    CommonUtil.logError("Session", "", t);
                } finally {
                    if (sessionLock.availablePermits() == 0) {
                        sessionLock.release();
                    }
                }
                // On failure the session counts are not updated and false is returned.
                return false;
            }

            // 重置ls，ts到缓存
            try {
                // The lock is still held while counting. Errors here are swallowed, and the new
                // session still leads to true.
                ReportSender.enabled = true;
                // TotalSession always grows by one. TodaySession restarts at 1 on a new day under
                // date key "f" and otherwise grows, for example from 4 to 5.
                long totalSession = ReportUtil.getMultiprocessLong(context, "QH_SDK_sessionID", "TotalSession") + 1;
                long todaySession = ReportUtil.getMultiprocessLong(context, "QH_SDK_sessionID", "TodaySession");

                // 判断是否是同一天
                if (!ReportUtil.isSameDay(context, "f")) {
                    todaySession = 1l;
                    ReportUtil.setCurrentDate(context, "f");
                } else {
                    todaySession += 1l;
                }

                HashMap<String, Object> map = new HashMap<String, Object>();
                map.put("TotalSession", totalSession);
                map.put("TodaySession", todaySession);
                // 保存session计数
                ReportUtil.putMultiprocessPrefs(context, "QH_SDK_sessionID", map);
                // 更新Header缓存
                Header.putValue(context, CommonUtil.getImei(context), "ls",
                        Long.valueOf(totalSession));
                Header.putValue(context, CommonUtil.getImei(context), "ts",
                        Long.valueOf(todaySession));
            } catch (Throwable t) {

            }
            // This releases the permit taken before the replacement.
            if (sessionLock.availablePermits() == 0) {
                sessionLock.release();
            }

            return true;
        }

        // When the gap is over 10 s but within the timeout, the loaded session's traffic baseline
        // is reset to the current counters.
        if (time > 10 * 1000) { // 超过10s就重新记录一次当前流量状态
            CommonUtil.logDebug("Session", "Session已重新记录当前流量，time=" + time);
            SessionInfo session = getSession(context);
            if (session != null && !TextUtils.isEmpty(session.sessionId)) {
                // 重置
                session.refreshBaseline(context);
            }
        }
        // False means the existing session continues.
        return false;
    }

}
