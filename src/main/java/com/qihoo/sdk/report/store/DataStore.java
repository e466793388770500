package com.qihoo.sdk.report.store;

import android.content.Context;

import com.qihoo.sdk.report.QHStatAgent;
import com.qihoo.sdk.report.common.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import ad.report.util.ReportUtil;

/**
 * Records wait here until flush writes them to the report file that ReportSender sends from.
 */
public final class DataStore {
    public static DataStore instance;
    private final List<JSONObject> pending = new ArrayList<>();

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new DataStore();
        }
        if (!ReportUtil.isReportInited()) {
            ReportUtil.initReport(context);
        }
    }

    /** Queues one record of the given type ("activity", "event", ...) for the process. */
    public void insert(Context context, String appKey, String type, String processName, JSONObject json, QHStatAgent.DataUploadLevel level) throws Exception {
        JSONObject record = new JSONObject();
        record.put(type, new JSONArray().put(json));
        record.put("pn", processName);
        record.put("lv", String.valueOf(level));
        synchronized (pending) {
            pending.add(record);
        }
    }

    public static void flush(Context context) {
        init(context);
        List<JSONObject> records;
        synchronized (instance.pending) {
            records = new ArrayList<>(instance.pending);
            instance.pending.clear();
        }
        for (JSONObject record : records) {
            ReportUtil.storage.append(record.toString());
        }
    }

    public static boolean isEmpty(Context context) {
        init(context);
        synchronized (instance.pending) {
            if (!instance.pending.isEmpty()) {
                return false;
            }
        }
        return ReportUtil.storage.getCount() == 0;
    }

    /** Stores a whole record (an error with its header) at once. */
    public static void store(Context context, String processName, JSONObject json) throws Exception {
        init(context);
        json.put("pn", processName);
        ReportUtil.storage.append(json.toString());
    }

    /** Stores the client data of a new session; type 3 marks a session start. */
    public static void storeClientData(Context context, JSONObject json, int type, QHStatAgent.DataUploadLevel level) throws Exception {
        init(context);
        json.put("type", type);
        Logger.debug("DataStore", "client data level " + level);
        ReportUtil.storage.append(json.toString());
    }
}
