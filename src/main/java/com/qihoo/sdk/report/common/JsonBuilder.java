package com.qihoo.sdk.report.common;

import com.qihoo.sdk.report.AbTestTag;

import org.json.JSONObject;

/**
 * Builds the error and page records of the stats SDK.
 */
public final class JsonBuilder {

    public static JSONObject buildError(String error, String type, String level, JSONObject clientInfo, long time, JSONObject extra) throws Exception {
        JSONObject exception = new JSONObject();
        exception.put("e", error);
        exception.putOpt("et", type);
        exception.put("l", level);
        exception.put("t", time);
        exception.putOpt("ext", extra);
        JSONObject data = new JSONObject();
        data.put("exception", exception);
        data.putOpt("header", clientInfo);
        return data;
    }

    public static JSONObject buildPage(String pageId, long start, long end, long duration, String label, String testCase, AbTestTag tag) throws Exception {
        JSONObject page = new JSONObject();
        page.put("id", pageId);
        page.put("s", start);
        page.put("e", end);
        page.put("d", duration);
        page.putOpt("l", label);
        page.putOpt("tc", testCase);
        page.put("ab", String.valueOf(tag));
        return page;
    }
}
