package app.stat;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;

import app.device.AppContext;
import ad.report.util.g_2;
import ad.report.util.h_2;
import report.config.f_2;
import report.config.k_2;
import report.config.l_2;

import com.qihoo.sdk.report.AbTestTag;
import com.qihoo.sdk.report.QHStatAgent;
import com.qihoo360.qos.QosSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

public class Analytics {
    /**
     * Sets up both statistics SDKs. Debug builds turn on SDK logging and skip the error-reporting
     * setup.
     */
    public static void init(Context context, boolean isDebug, String analyticsAppId, String qosAppId, String channel) {
        g_2.a(context, analyticsAppId);

        QHStatAgent.a(context);
        f_2.a("QHStatAgent", "setLoggingEnabled enableLogging: ".concat(String.valueOf(isDebug)));
        QHStatAgent.k = isDebug;
        f_2.a("QHStatAgent", "setChannel: context: " + context + " channel: " + channel);
        try {
            // A failure while storing the channel is logged and swallowed, so the rest of init
            // still runs.
            QHStatAgent.l = channel;
            l_2.a(context, f_2.f(context), "ch", channel);
        } catch (Throwable e) {
            f_2.b("QHStatAgent", "setChannel", e);
        }

        //低于 Android 6.0 时关闭 msa
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            QosSdk.disableMsaSdk();
        }

        // Error reporting is registered only in non-debug builds.
        if (!isDebug) {
            //上报错误
            f_2.a("QHStatAgent", "onError: context: ".concat(String.valueOf(context)));
            try {
                QHStatAgent.a(context);
                Context appContext = k_2.e(context);
                Thread thread = new Thread(new h_2(appContext));
                c.j.c.b.j.g_2.a(appContext).execute(thread);
            } catch (Throwable e) {
                f_2.b("QHStatAgent", "onError", e);
            }
        }
        UMConfigure.setLogEnabled(isDebug);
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
        f_2.a("QHStatAgent", String.format("onPageStart conetext: " + context + "pageId: %s ", pageid));
        try {
            // Initializes the agent here if it has not been initialized yet.
            if (!QHStatAgent.h) {
                QHStatAgent.a(context);
            }
            // Wall-clock time gives the start timestamp, and elapsedRealtime gives the duration,
            // so a clock change during the page does not skew it.
            QHStatAgent.f = System.currentTimeMillis();
            QHStatAgent.c_4 = SystemClock.elapsedRealtime();
            // Only one page start is held. A second start before endPage overwrites the first.
            QHStatAgent.g = pageid;
            f_2.a("Page", "Start:" + pageid + "," + QHStatAgent.f);
        } catch (Throwable e) {
            f_2.b("QHStatAgent", "onPageStart", e);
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
        f_2.a("QHStatAgent", String.format("onPageEnd conetext: " + context + "pageId: %s label: %s", pageid, ext));
        AbTestTag tag = AbTestTag.A;
        f_2.a("QHStatAgent",
                String.format("onPageEnd conetext: " + context + "pageId: %s label: %s testCase: %s AbTestTag: %s", pageid, ext,
                null, tag));
        try {
            long currentTimeMillis = System.currentTimeMillis();
            // Duration is measured from the last startPage. For example, a start at 10,000 ms
            // elapsed and an end at 13,500 ms gives 3,500.
            long durRealTime = SystemClock.elapsedRealtime() - QHStatAgent.c_4;
            String startPageId = QHStatAgent.g;
            long startTime = QHStatAgent.f;
            f_2.a("Page", "End:" + pageid + "," + currentTimeMillis + ",startId=" + startPageId + ",durRealTime=" + durRealTime);
            // A mismatched name is only logged, and the report is still sent under the ending
            // pageid with the stored start time. A null pageid throws here and is swallowed, which
            // skips the 360 report while Umeng still gets its end call.
            if (!pageid.equalsIgnoreCase(startPageId)) {
                f_2.b("Page",
                        "onPageEnd\u65f6\u7684\u9875\u9762\u540d\u4e0eonPageStart\u65f6\u7684\u9875\u9762\u540d\u4e0d\u4e00\u6837\uff0c\u629b\u5f03\u524d\u4e00\u4e2a\u9875\u9762\u7684\u6570\u636e");
            }
            QHStatAgent.a(k_2.e(context), pageid, startTime, currentTimeMillis, durRealTime, ext, null, tag);
        } catch (Throwable e) {
            f_2.b("QHStatAgent", "onPageEnd", e);
        }
        //友盟统计
        MobclickAgent.onPageEnd(pageid);
    }

    //基础事件统计
    public static void onEvent(String event) {
        HashMap<String, String> map = new HashMap<>();
        // "action" is empty rather than null. HashMap accepts the null values.
        map.put("action", "");
        map.put("label",null);
        map.put("refer",null);
        map.put("property",null);
        trackEvent(event, map);
    }

    public static void trackEvent(String id, Map<String, String> map) {
        // A null map is replaced. A non-null map is changed in place, so the caller's map gains
        // "qdas_m2".
        if (map == null) {
            map = new HashMap<>();
        }
        String m2 = null;
        try {
            m2 = f_2.j(AppContext.appContext);
        } catch (Throwable e) {
            f_2.b("QHStatAgent", "getM2", e);
        }
        // This is put even when the lookup failed, which leaves a null value.
        map.put("qdas_m2", m2);
        Context context = AppContext.appContext;
        f_2.a("QHStatAgent", "onEvent: context: " + context + " event_id: " + id + " map: " + map + " acc: 1");
        // The same map, including qdas_m2, goes to both SDKs.
        QHStatAgent.a(context, id, null, map, 1, QHStatAgent.DataUploadLevel.L5, QHStatAgent.SamplingPlan.A, null, null);
        MobclickAgent.onEvent(AppContext.appContext, id, map);
    }

    //自定义事件统计
    public static void trackAction(String action,String type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("action", action);
        map.put("type", type);
        trackEvent("_ZS_fkdcy_yxgq",  map);
    }

    //简单事件
    public static void trackActionSimple(String action){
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
        // Error fields are added only when present. Absent ones are left out rather than sent as
        // null.
        if(errCode != null){
            map.put("err_code2",String.valueOf(errCode));
        }
        if(errMsg != null){
            map.put("err_msg2",errMsg);
        }
        trackEvent("Idiom_microgame_launch_err", map);
    }
}
