package com.qihoo.sdk.report.core;

import android.content.Context;

import com.qihoo.sdk.report.QHStatAgent;
import com.qihoo.sdk.report.common.Logger;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ad.report.util.ReportUtil;
import report.config.GlobalConfig;

/**
 * The one background thread the stats SDK queues its work on, in order.
 */
public final class TaskExecutor {
    private static volatile ExecutorService executor;

    public static ExecutorService get(Context context) {
        if (executor == null) {
            synchronized (TaskExecutor.class) {
                if (executor == null) {
                    executor = Executors.newSingleThreadExecutor();
                }
            }
        }
        return executor;
    }

    /**
     * Stores one custom event when its sampling plan lets it through; the report policy or level
     * L9 sends it at once.
     */
    public static void recordEvent(Context context, String eid, String label, Map map, int acc,
                                   QHStatAgent.DataUploadLevel level, QHStatAgent.SamplingPlan plan, Object tag, Object extra) {
        try {
            if (plan != null && plan != QHStatAgent.SamplingPlan.NONE && !GlobalConfig.isSampled(context, plan.name())) {
                Logger.debug("QHStatAgent", "event " + eid + " not sampled by plan " + plan);
                return;
            }
            JSONObject body = ReportUtil.buildEvent(context, eid, label, map, acc, tag, extra, System.currentTimeMillis());
            boolean realtime = Logger.getReportPolicy(context) == 1;
            ReportUtil.sendEventReport(context, body, realtime, level);
        } catch (Throwable t) {
            Logger.error("QHStatAgent", "recordEvent", t);
        }
    }
}
