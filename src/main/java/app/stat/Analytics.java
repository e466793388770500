/*
 * Sends app analytics to two agents at once, QHStatAgent and MobclickAgent. init must run first to
 * set the app key, channel, logging and crash handling; every later call reads the global
 * AppContext.appContext. startPage and endPage share page state through static QHStatAgent fields,
 * so a page's duration is measured from the most recent startPage. Every event helper builds a
 * string map and funnels it through trackEvent, which adds a device value and hands that same map
 * to both agents.
 */
package app.stat;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import app.device.AppContext;
import report.config.CommonUtil;
import com.qihoo.sdk.report.common.ContextUtils;
import com.qihoo.sdk.report.common.DeviceInfoReporter;
import com.qihoo.sdk.report.common.Logger;

import com.qihoo.sdk.report.AbTestTag;
import com.qihoo.sdk.report.QHStatAgent;
import com.qihoo360.qos.QosSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

public class Analytics {
    /**
     * The app key is set before QHStatAgent.init so the agent starts with it. analyticsAppId goes
     * to QHStatAgent and qosAppId to UMConfigure. isDebug turns on logging for both agents, and
     * when it is false the crash handler is installed.
     */
    public static void init(Context context, boolean isDebug, String analyticsAppId, String qosAppId, String channel) {
        CommonUtil.setAppKey(context, analyticsAppId);

        QHStatAgent.init(context);
        Logger.debug("QHStatAgent", "setLoggingEnabled enableLogging: ".concat(String.valueOf(isDebug)));
        QHStatAgent.loggingEnabled = isDebug;
        Logger.debug("QHStatAgent", "setChannel: context: " + context + " channel: " + channel);
        // A failure while storing the channel is only logged, so the rest of init still runs.
        try {
            QHStatAgent.channelName = channel;
            DeviceInfoReporter.setValue(context, Logger.getAppKey(context), "ch", channel);
        } catch (Throwable e) {
            Logger.error("QHStatAgent", "setChannel", e);
        }

        //低于 Android 6.0 时关闭 msa
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            QosSdk.disableMsaSdk();
        }

        if (!isDebug) {
            //上报错误
            QHStatAgent.setupCrashHandler(context);
        }
        UMConfigure.setLogEnabled(isDebug);
        // The same channel string is reported to both agents.
        UMConfigure.init(context, qosAppId, channel, UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    /**
     * 页面统计开始
     *
     * @param pageid
     */
    public static void startPage(String pageid) {
        //360统计
        Context context = AppContext.appContext;
        Logger.debug("QHStatAgent", String.format("onPageStart conetext: " + context + "pageId: %s ", pageid));
        // The QHStatAgent part is wrapped so that a failure here is only logged and the
        // MobclickAgent call after the try still runs.
        try {
            // Initialises QHStatAgent here when it has not been initialised yet, so a page start
            // can still be recorded.
            if (!QHStatAgent.initialized) {
                QHStatAgent.init(context);
            }
            // Wall-clock time becomes the reported start time, while the elapsed-realtime reading
            // measures duration unaffected by clock changes. endPage reads both values together
            // with currentPageId.
            QHStatAgent.pageStartTime = System.currentTimeMillis();
            QHStatAgent.pageStartElapsed = SystemClock.elapsedRealtime();
            QHStatAgent.currentPageId = pageid;
            Logger.debug("Page", "Start:" + pageid + "," + QHStatAgent.pageStartTime);
        } catch (Throwable e) {
            Logger.error("QHStatAgent", "onPageStart", e);
        }
        //友盟统计
        MobclickAgent.onPageStart(pageid);
    }

    /**
     * 页面统计结束
     *
     * @param pageid
     * @param ext
     */
    public static void endPage(String pageid, String ext) {
        //360统计
        Context context = AppContext.appContext;
        Logger.debug("QHStatAgent", String.format("onPageEnd conetext: " + context + "pageId: %s label: %s", pageid, ext));
        // The A/B tag is always A, and the second debug line logs a null test case.
        AbTestTag tag = AbTestTag.A;
        Logger.debug("QHStatAgent",
                String.format("onPageEnd conetext: " + context + "pageId: %s label: %s testCase: %s AbTestTag: %s", pageid, ext,
                null, tag));
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // Duration is the elapsed time since the last startPage. For example, a start at
            // elapsed 10000 ms and an end at 12500 ms gives 2500 ms.
            long durRealTime = SystemClock.elapsedRealtime() - QHStatAgent.pageStartElapsed;
            String startPageId = QHStatAgent.currentPageId;
            long startTime = QHStatAgent.pageStartTime;
            Logger.debug("Page", "End:" + pageid + "," + currentTimeMillis + ",startId=" + startPageId + ",durRealTime=" + durRealTime);
            // A differing id, compared ignoring case, only logs a warning. The event is still sent
            // under the end id with the earlier start time and duration. A null pageid throws here
            // and is caught below, so nothing reaches QHStatAgent.
            if (!pageid.equalsIgnoreCase(startPageId)) {
                Logger.warn("Page",
                        "onPageEnd\u65f6\u7684\u9875\u9762\u540d\u4e0eonPageStart\u65f6\u7684\u9875\u9762\u540d\u4e0d\u4e00\u6837\uff0c\u629b\u5f03\u524d\u4e00\u4e2a\u9875\u9762\u7684\u6570\u636e");
            }
            // startTime is 0 until a startPage in this process; such an end is not sent.
            if (startTime > 0) {
                // ext is sent as the page label.
                QHStatAgent.sendPageEvent(ContextUtils.getAppContext(context), pageid, startTime, currentTimeMillis, durRealTime, ext, tag);
            }
        } catch (Throwable e) {
            Logger.error("QHStatAgent", "onPageEnd", e);
        }
        //友盟统计
        MobclickAgent.onPageEnd(pageid);
    }

    //基础事件统计
    public static void onEvent(String event) {
        // Fills the standard keys with an empty action and null label, refer and property before
        // delegating.
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "");
        map.put("label",null);
        map.put("refer",null);
        map.put("property",null);
        trackEvent(event, map);
    }

    public static void trackEvent(String id, Map<String, String> map) {
        // A null map is replaced. A supplied map is changed in place, so the caller's map gains
        // the qdas_m2 key.
        if (map == null) {
            map = new HashMap<>();
        }
        String m2 = null;
        try {
            // If reading the device value throws, m2 stays null and is still put into the map, so
            // every event carries the key.
            m2 = Logger.getM2(AppContext.appContext);
        } catch (Throwable e) {
            Logger.error("QHStatAgent", "getM2", e);
        }
        map.put("qdas_m2", m2);
        Context context = AppContext.appContext;
        Logger.debug("QHStatAgent", "onEvent: context: " + context + " event_id: " + id + " map: " + map + " acc: 1");
        // The same map goes to both agents; QHStatAgent also gets upload level L5 and sampling
        // plan A.
        QHStatAgent.onEvent(context, id, map, QHStatAgent.DataUploadLevel.L5, QHStatAgent.SamplingPlan.A);
        MobclickAgent.onEvent(AppContext.appContext, id, map);
    }

    //自定义事件统计
    public static void trackAction(String action,String type) {
        // Action and type are sent under one fixed event id; trackActionType does the same with a
        // different id.
        HashMap<String, String> map = new HashMap<>();
        map.put("action", action);
        map.put("type", type);
        trackEvent("_ZS_fkdcy_yxgq",  map);
    }

    //简单事件
    public static void trackActionSimple(String action){
        // Only the action key is set, under its own fixed event id.
        HashMap<String, String> map = new HashMap<>();
        map.put("action", action);
        trackEvent("_ZS_fkdcy_sphd",  map);
    }

    public static void trackActionType(String action,String type){
        HashMap<String, String> map = new HashMap<>();
        map.put("action", action);
        map.put("type", type);
        trackEvent("_ZS_fkdcy_sy",  map);
    }

    //小程序事件
    public static void trackMicrogame(String action,String id,String name){
        // The capacity of 8 only sizes the map; the final map holds action, mp_id, mp_name and
        // then qdas_m2.
        HashMap<String, String> map = new HashMap<>(8);
        map.put("action",action);
        map.put("mp_id",id);
        map.put("mp_name",name);
        trackEvent("Idiom_microgame", map);
    }

    public static void trackLaunchFailure(String id, String name, Integer errCode, String errMsg) {
        HashMap<String, String> map = new HashMap<>(8);
        map.put("action","launch_failed");
        map.put("mp_id",id);
        map.put("mp_name",name);
        // Error fields are added only when present, so a null code or message leaves the key out.
        // errCode is sent as its decimal string, so -2 becomes "-2".
        if(errCode != null){
            map.put("err_code2",String.valueOf(errCode));
        }
        if(errMsg != null){
            map.put("err_msg2",errMsg);
        }
        trackEvent("Idiom_microgame_launch_err", map);
    }
}
