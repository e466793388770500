/*
 * Builds and uploads report payloads as JSON. fillHeader completes a payload's "header" with
 * identifiers and the send counter, sendToNetwork tries each registered UploadSender in order
 * until one succeeds, and sendStoredData repeatedly reads the first stored record and sends it.
 * The static protocols list and appContext are shared by all paths; initProtocols fills the list
 * and sets appContext, and sendToNetwork returns false at once while the list is empty. The
 * preference keys Network_PP and Network_ER carry the last failed sender's status and error into
 * the header of the next send, and a success clears them.
 */
package app.report.startup;

import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import com.qihoo.sdk.report.ReportConfig;
import ad.report.util.ReportUtil;
import report.config.CommonUtil;
import report.config.FileUtil;
import report.config.GlobalConfig;
import report.config.Header;
import report.config.IdProvider;
import report.config.MetaDataUtil;
import report.config.PrefsUtils;
import report.config.ProtocolNetwork;
import report.config.ReportFile;
import report.config.ReportLock;
import cloud.jalrorex.ControlConfig;
import app.report.sdk.core.storage.ReportStorage;

import com.qihoo.sdk.qhdeviceid.QHDevice;
import com.qihoo.sdk.report.QHStatAgent;
import com.qihoo.sdk.report.common.DateTracker;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

public final class ReportSender {
    /**
     * Filled only by initProtocols and walked in insertion order by sendToNetwork; the same
     * HttpPostSender instance can appear more than once, one entry per qualifying flag digit.
     */
    public static List<UploadSender> protocols = new ArrayList<>();
    public static boolean enabled = true;
    /**
     * Set by initProtocols, or by fillHeader if still null; sendNow and sendStoredData read it
     * directly instead of their context argument.
     */
    public static Context appContext;

    /**
     * Persists the per-appKey send counter as text in a file named after the appKey in the data
     * directory, so a stored count of 4 becomes "5". A failed write is only logged and leaves the
     * old count in place.
     */
    public static synchronized void incrementCounter(Context context, String appKey) {
        long times = GlobalConfig.getSendTimes(context, appKey) + 1L;
        CommonUtil.logDebug("Network", times + "--------------ttimes加了1");

        try {
            FileUtil.writeString(GlobalConfig.getDataDir(context) + appKey, String.valueOf(times));
        } catch (Throwable e) {
            CommonUtil.logError("GlobalConfig", e.toString());
        }
    }

    /**
     * Mutates data in place and returns the same object, and never throws from its body: errors
     * are logged, and are also reported through QHStatAgent.onError when feedbackLevel has flag 2.
     * A "k" in an existing header overrides the context's app key.
     */
    public static JSONObject fillHeader(Context context, JSONObject data) throws Exception {
        if(context == null || data == null) {
            return data;
        }
        try {
            JSONObject header = null;
            String appKey = CommonUtil.getAppKey(context);
            boolean isError = data.has("exception");
            if(data.has("header")) {
                header = data.getJSONObject("header");
            }
            if(header != null && header.has("k")) {
                appKey = header.getString("k");
            }
            JSONObject newHeader = null;
            // No header in the payload: build a new one and mark it with noH=1. An existing header
            // is instead cached, and only when the payload carries an "exception".
            if (header == null) {
                newHeader = Header.buildHeader(context, appKey);
                ReportUtil.putValue(newHeader, "noH", "1");
                if (newHeader != null) {
                    data.put("header", newHeader);
                }
            } else if (isError) {
                Header.cacheHeader(context, appKey, header);
            }
            if (newHeader != null) {
                header = newHeader;
            }
            if (appContext == null) {
                appContext = context.getApplicationContext();
            }

            try {
                // If the header lacks "k", getString throws and the inner catch skips all the
                // fields below, although LIP can still be added afterwards.
                String key = header.getString("k");
                // cpi is the formatted process id joined to the thread id, e.g. "<pid>_12".
                String cpi = CommonUtil.formatPid(Process.myPid()) + "_" + Thread.currentThread().getId();
                String tti = UUID.randomUUID().toString();

                ReportUtil.putValue(header, "tti", tti.toLowerCase());
                String deviceId = QHDevice.getDeviceId(appContext, 24);
                if(!TextUtils.isEmpty(deviceId)) {
                    ReportUtil.putValue(header, "dm1", deviceId);
                }

                String oaid = IdProvider.getOaid(appContext);
                ReportUtil.putValue(header, "oaid", oaid);
                String gaid = IdProvider.getGaid(appContext);
                ReportUtil.putValue(header, "gaid", gaid);
                ReportUtil.putValue(header, "dnp", ReportConfig.networkImpl instanceof ProtocolNetwork?1:0);
                // Kept only if reading the stored send count throws.
                long tt = 1L;

                try {
                    tt = GlobalConfig.getSendTimes(appContext, key);
                } catch (Throwable e) {
                    CommonUtil.logException("Network", "", e);
                }

                header.put("tt", tt);
                ReportUtil.putValue(header, "cpi", cpi);
            } catch (Throwable e) {
                if(CommonUtil.hasFlag(GlobalConfig.feedbackLevel, 2)) {
                    QHStatAgent.onError(appContext, CommonUtil.getStackTrace(e), "dcsdk");
                }

                CommonUtil.logException("Network", "", e);
            }

            // The last IP is added only when feedbackLevel has flag 0.
            if(CommonUtil.hasFlag(GlobalConfig.feedbackLevel, 0)) {
                ReportUtil.putValue(header, "LIP", MetaDataUtil.getString(appContext, "LastIP", null));
            }
        } catch (Throwable e) {
            if(CommonUtil.hasFlag(GlobalConfig.feedbackLevel, 2)) {
                QHStatAgent.onError(appContext, CommonUtil.getStackTrace(e), "dcsdk");
            }
        }
        return data;
    }

    /**
     * Synchronized on the class, so it also serializes with incrementCounter. The header is filled
     * once, then each non-null sender gets the same request, "p=asdk&k=<appKey>&content=<encoded
     * JSON>". The first success returns true at once, so later senders are not tried; a failure
     * records that sender's status and error and moves on to the next.
     */
    public static synchronized boolean sendToNetwork(Context context, JSONObject data) {
        boolean sendSuccess = false;
        if(!hasProtocols()) {
            CommonUtil.logError("Network", "网络接口尚未初始化！");
            return false;
        }

        try {
            ControlConfig.updateControl(appContext);
        } catch (Throwable e) {
            CommonUtil.logException("Network", "", e);
        }

        try {
            fillHeader(context, data);
            for(UploadSender protocol : protocols) {
                if(protocol != null) {
                    CommonUtil.logDebug("Network", "NetworkId:" + protocol.getStatus());
                    try {
                        // A non-zero value means an earlier attempt failed, so its status and
                        // error are attached to this header as pp and er.
                        long protocolStatus = MetaDataUtil.getLong(context, "Network_PP", 0L);
                        if (protocolStatus > 0L) {
                            ReportUtil.putNested(data, "header", "pp", protocolStatus);
                            String error = MetaDataUtil.getString(context, "Network_ER", null);
                            if (error != null) {
                                // Swaps ASCII colon, double quote, comma and square brackets for
                                // full-width lookalikes, so the stored error text holds none of
                                // these JSON delimiters.
                                error = error.replace(":", "：").replace("\"", "“").replace(",", "，").replace("[", "【").replace("]", "】");
                            }

                            ReportUtil.putNested(data, "header", "er", error);
                        }

                        String sendData = data.toString();
                        CommonUtil.logDebug("sendData", sendData);
                        String request = "p=asdk&k=" + CommonUtil.getAppKey(appContext) + "&content=" + CommonUtil.encodeContent(sendData);
                        CommonUtil.logDebug("sendData", request);
                        SendResult sr = protocol.send(context, request);

                        CommonUtil.logDebug("Network", sr.success + "-----------");
                        if (sr.success) {
                            sendSuccess = true;
                            try {
                                DateTracker.DateKey sendDateKey = DateTracker.DateKey.LastSendDate;
                                ReportUtil.setCurrentDate(context, "d");
                                // The counter is keyed by the header's "k", which may differ from
                                // the context's app key; a missing key yields "".
                                String key = ReportUtil.optString(data.getJSONObject("header"), "k", "");
                                CommonUtil.logDebug("Network", "解析出来的header里的appkey----------" + key);
                                incrementCounter(context, key);
                                MetaDataUtil.remove(context, "Network_PP");
                                MetaDataUtil.remove(context, "Network_ER");
                                PrefsUtils.put(context, "LastVersion", (Object) GlobalConfig.getSdkVersion());
                                // Returns true even if one of the bookkeeping steps above throws,
                                // through the catch below.
                                return sendSuccess;
                            } catch (Throwable e) {
                                CommonUtil.logDebug("Network", e.toString());
                                return sendSuccess;
                            }
                        }
                        // Reached only on failure; the next sendToNetwork call reads these keys
                        // back as pp and er.
                        MetaDataUtil.putLong(context, "Network_PP", (long) protocol.getStatus());
                        MetaDataUtil.putString(context, "Network_ER", sr.error);
                    } catch (Throwable e) {
                        CommonUtil.logException("Network", "", e);
                        try {
                            // A thrown send is recorded the same way, with the exception text as
                            // the error.
                            MetaDataUtil.putLong(context, "Network_PP", (long) protocol.getStatus());
                            MetaDataUtil.putString(context, "Network_ER", e.toString());
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }
            return sendSuccess;
        } catch (Throwable e) {
            CommonUtil.logException("Network", "", e);
            return false;
        }
    }

    /**
     * Appends to protocols without clearing it, so a second call adds duplicate entries. Example:
     * a stored value of 12 gives digit 1, which sets retryCount to 1 and adds the instance, then
     * digit 2, which sets it to 2 and adds the same instance again. The list then holds two
     * entries and retryCount ends at 2. Any position that can't be parsed as a digit is skipped
     * silently by the empty catch.
     */
    public static void initProtocols(Context context) {
        // Each digit of the stored value selects a protocol; 1 and 2 use the HTTP sender
        String protocolFlags = "" + PrefsUtils.get(null, context, "ReportPortocol", Long.valueOf(GlobalConfig.defaultRate)).longValue();
        UploadSender protocol;
        for(int i = 0; i < 10; ++i) {
            protocol = null;
            if (protocolFlags != null && protocolFlags.length() >= i) {
                try {
                    int type = Integer.parseInt(protocolFlags.substring(i, i + 1));
                    if(type == 1 || type == 2) {
                        // This is a shared static field, so the last qualifying digit decides its
                        // value for every entry.
                        HttpPostSender.retryCount = type;
                        if (HttpPostSender.instance == null) {
                            HttpPostSender.instance = new HttpPostSender();
                        }
                        protocol = HttpPostSender.instance;
                    }
                } catch (Throwable e) {
                }
            }

            if(protocol != null) {
                protocols.add(protocol);
            }
        }
        CommonUtil.logDebug("Network", "共有" + protocols.size() + "个协议");
        appContext = context.getApplicationContext();
    }

    public static boolean hasProtocols() {
        return protocols.size() != 0;
    }

    /**
     * Sends only if the "report" lock is acquired, otherwise returns false without sending. The
     * lock is obtained with appContext and is always unlocked and closed in finally.
     */
    public static boolean sendNow(Context context, JSONObject jsonObject) {
        boolean result = false;
        CommonUtil.logDebug("QHStatAgent", "sendNow 实时上报");
        ReportLock rl = ReportLock.obtain(appContext, "report");

        try {
            if(rl.tryLock()) {
                boolean sendSuccess = sendToNetwork(context, jsonObject);
                result = sendSuccess;
            }
        } catch (Throwable e) {
            CommonUtil.logException("Network", "", e);
        } finally {
            rl.unlock();
            rl.close();
        }

        return result;
    }

    /**
     * Each pass reads record 0 of the report file, parses it and sends it. The loop ends when
     * there is no data, when a send fails (unless checkMode(2) holds), or when sending throws. It
     * also ends after the third false result from isStorageOk, which deletes the whole file. It
     * throws NullPointerException if the report manager can't be initialized.
     */
    public static void sendStoredData() {
        CommonUtil.logDebug("Network", "get next Package");
        int counter = 0;
        while(true) {
            Context context = appContext;
            if (ReportUtil.reportManager == null) {
                ReportUtil.initReportManager(context);
            }
            if (ReportUtil.reportManager == null) {
                throw new NullPointerException();
            }
            ReportFile reportFile = null;
            byte[] fileData;
            try {
                reportFile = new ReportFile(ReportStorage.filePath);
                fileData = reportFile.read(0);
                // Little data stored: report the free space if it is low and not yet reported today
                if(fileData.length < 35L) {
                    // Set when the low-storage report replaces the short record read from the
                    // file.
                    boolean built = false;
                    try {
                        DateTracker.DateKey sendDateKey = DateTracker.DateKey.LastSendDate;
                        if(!ReportUtil.isSameDay(context, "d")) {
                            long freeSize = FileUtil.getFreeSpace();
                            if(freeSize <= GlobalConfig.minStorageSize) {
                                CommonUtil.logDebug("QHFile", "FreeSize=" + freeSize + ",getMinStorageSize=" + GlobalConfig.minStorageSize);
                                // The substitute payload is type 2, with the free space stored as
                                // "fs" in a freshly built header.
                                JSONObject header = Header.buildHeader(context, CommonUtil.getAppKey(context));
                                JSONObject payload = new JSONObject();

                                try {
                                    ReportUtil.putValue(header, "fs", freeSize);
                                    payload.put("header", header);
                                    payload.put("type", 2);
                                } catch (Throwable e) {
                                    CommonUtil.logException("JSON", "", e);
                                }

                                fileData = CommonUtil.stringToBytes(payload.toString());
                                built = true;
                            }
                        }
                    } catch (Throwable e) {
                        CommonUtil.logException("QHFile", "", e);
                    }

                    if(!built) {
                        // With more than one record the short one is discarded; either way the
                        // empty data makes the loop return below.
                        if(reportFile.getCount() > 1) {
                            reportFile.discard();
                        }

                        fileData = new byte[0];
                    }
                }
            } catch (Throwable e) {
                CommonUtil.logException("QHFile", "", e);
                fileData = new byte[0];
            } finally {
                // Released in finally so the file is freed even when read or the low-storage path
                // throws.
                if (reportFile != null) {
                    reportFile.release();
                }
            }

            if(fileData.length <= 0) {
                return;
            }

            JSONObject event;
            try {
                String content = CommonUtil.bytesToString(fileData);
                // A "{}" record is not sent; isStorageOk is called and the next record is read.
                if(content.equals("{}")) {
                    ReportUtil.isStorageOk(appContext);
                    continue;
                }

                event = new JSONObject(content);
                CommonUtil.logDebug("QHStatAgent", "FileData: " + event.toString());
            } catch (Throwable e) {
                CommonUtil.logDebug("QHStatAgent", CommonUtil.dumpBytes(fileData));
                CommonUtil.logException("Network", "", e);
                ReportUtil.isStorageOk(appContext);
                if(CommonUtil.hasFlag(GlobalConfig.feedbackLevel, 2)) {
                    QHStatAgent.onError(appContext, CommonUtil.getStackTrace(e), "dcsdk");
                }
                continue;
            }

            try {
                boolean sent = sendToNetwork(appContext, event);
                QHStatAgent.setUploadFailed(!sent);
                // With mode 2 set, a failed send falls through to isStorageOk just like a
                // successful one.
                if(!sent && !ReportConfig.checkMode(2)) {
                    return;
                }

                if(ReportUtil.isStorageOk(appContext)) {
                    continue;
                }

                CommonUtil.logDebug("Network", "上报成功，删除数据失败，失败次数为：" + (counter + 1));
                // The counter spans the whole call and is not reset by a later true result; for
                // results false, true, false, false, the file is deleted at the fourth.
                ++counter;
                if(counter >= 3) {
                    CommonUtil.logDebug("Network", "连续上报失败3次，删除文件");
                    Context deleteContext = appContext;
                    if (ReportUtil.reportManager == null) {
                        ReportUtil.initReportManager(deleteContext);
                    }
                    if (ReportUtil.reportManager == null) {
                        throw new NullPointerException();
                    }
                    try {
                        // The file is deleted outright, dropping every remaining record, and the
                        // loop stops.
                        File file = new File(ReportStorage.filePath);
                        if (file.exists()) {
                            FileUtil.deleteFile(file);
                        }
                    } catch (Throwable e) {
                        CommonUtil.logException("QHFile", "", e);
                    }
                    return;
                }
            } catch (Throwable e) {
                CommonUtil.logException("Network", "Got exception while trying to submit event data: " + event.toString(), e);
                QHStatAgent.setUploadFailed(true);
                return;
            }
        }
    }
}
