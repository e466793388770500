package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the Umeng analytics SDK's MobclickAgent: keeps the page and event calls it gets in
 * memory (there is no Umeng server here) so the app can run.
 */
public class MobclickAgent {
    public static final List<String> records = new ArrayList<>();

    private static synchronized void record(String entry) {
        records.add(entry);
    }

    public static void onResume(Context context) {
        record("resume:" + context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        record("pause:" + context.getClass().getSimpleName());
    }

    public static void onPageStart(String page) {
        record("pageStart:" + page);
    }

    public static void onPageEnd(String page) {
        record("pageEnd:" + page);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        record("event:" + eventId + map);
    }
}
