package ad.report.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import java.util.Set;

/**
 * Shared helpers of the app: the one preference store behind every getter and setter, debug logging
 * and the small utilities that many parts call. Each part of the app keeps its members in its own section.
 */
public class ReportUtil {

    private static final String TAG = "ReportUtil";

    /** The default preference file; DeviceInfo reads "channel_id" back from it. */
    private static final String DEFAULT_PREF_FILE = "share_data";

    // ---------------------------------------------------------------- core: preferences and logging

    public static String getDefaultPrefFileName() {
        return DEFAULT_PREF_FILE;
    }

    private static Context storeContext() {
        Context context = app.device.AppContext.appContext;
        return context != null ? context : app.util.AppContext.context;
    }

    private static SharedPreferences prefs(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static Object getSharedPrefValueIn(String file, Context context, String key, Object defValue) {
        return readValue(prefs(context, file), key, defValue);
    }

    public static void putPref(String file, Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context, file).edit();
        writeValue(editor, key, value);
        editor.apply();
    }

    public static Object getSharedValueFromDefault(Context context, String key, Object defValue) {
        return getSharedPrefValueIn(DEFAULT_PREF_FILE, context, key, defValue);
    }

    public static Object getSharedValue(String key, Object defValue) {
        return getSharedValueFromDefault(storeContext(), key, defValue);
    }

    public static void putSharedData(String key, Object value) {
        putPref(DEFAULT_PREF_FILE, storeContext(), key, value);
    }

    public static void putSharedValue(String key, Object value) {
        putSharedData(key, value);
    }

    public static void putSharedValue(Context context, String file, String key, Object value) {
        putPref(file, context, key, value);
    }

    public static void removePref(String key) {
        prefs(storeContext(), DEFAULT_PREF_FILE).edit().remove(key).apply();
    }

    public static void saveIntPref(Context context, String key, int value) {
        putPref(DEFAULT_PREF_FILE, context, key, value);
    }

    public static void putInt(Context context, String key, int value) {
        saveIntPref(context, key, value);
    }

    public static int getIntPref(Context context, String key, int defValue) {
        return (Integer) getSharedValueFromDefault(context, key, defValue);
    }

    /** Reads a value in the type of its default; a null default reads a string. */
    private static Object readValue(SharedPreferences sp, String key, Object defValue) {
        if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        } else if (defValue instanceof Set) {
            return sp.getStringSet(key, (Set<String>) defValue);
        }
        return sp.getString(key, defValue == null ? null : String.valueOf(defValue));
    }

    private static void writeValue(SharedPreferences.Editor editor, String key, Object value) {
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else {
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
    }

    /** The app's own folder of that name, on external storage when there is one. */
    public static java.io.File getDirectory(Context context, String name) {
        java.io.File base = context.getExternalFilesDir(null);
        return new java.io.File(base != null ? base : context.getFilesDir(), name);
    }

    public static void logDebug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void logError(String message, Throwable error) {
        Log.e(TAG, String.valueOf(message), error);
    }

    /** Opens the web view screen at the url. */
    public static void openWebView(String url) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/web_view/WebViewActivity")
                .withString("url", url).navigation();
    }

    public static void showToast(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    // ---------------------------------------------------------------- splash and home

    /**
     * Opens the chengyu page (the benefit hub) in the web view. Home opens it by itself (false)
     * right after its own loading dialog, so the page then shows no loading view of its own; a
     * user's tap (true) shows it.
     */
    public static void openChengyuPage(boolean showLoadingView) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/web_view/WebViewActivity")
                .withString("url", "https://api.idiomgame.example/chengyu.html")
                .withBoolean("refresh_view_visibility", showLoadingView).navigation();
    }

    // ---------------------------------------------------------------- ad layer

    /** The host's hooks for the ad networks; AdSdk.initSdk sets it. */
    public static app.ad.model.ContextProvider contextProvider;
    public static Context appContext;
    public static app.ads.config.AdAnalyticsTracker analyticsTracker;
    public static app.ads.config.AdImageLoader adImageLoader;
    /** The app key of the last network that needed it at load time (GDT). */
    public static String lastSharedName;
    public static ad.prefs.SearchAdPrefs searchAdPrefs;

    /** Tracks one ad event of a config ("request", "return_yes", "return_no", ...) with the load count. */
    public static void reportAdEvent(String action, app.ad.config.AdConfig config, int count) {
        if (analyticsTracker == null || config == null) {
            return;
        }
        java.util.HashMap<String, String> map = new java.util.HashMap<>();
        map.put("action", action);
        map.put("scene", config.getSceneId());
        map.put("source", config.getAdProvider());
        map.put("adid", config.getCodeId());
        map.put("count", String.valueOf(count));
        analyticsTracker.trackEvent(map);
    }

    public static void reportAdAction(String action, String message) {
        logDebug("[ad] " + action + ": " + message);
        if (analyticsTracker != null) {
            java.util.HashMap<String, String> map = new java.util.HashMap<>();
            map.put("action", action);
            map.put("msg", message);
            analyticsTracker.trackEvent(map);
        }
    }

    public static Class<?> findClass(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }

    /** Reads a field of the object or its superclasses, whatever its visibility; null when absent. */
    public static Object getFieldValue(Object target, String fieldName) {
        if (target == null) {
            return null;
        }
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (Throwable e) {
                return null;
            }
        }
        return null;
    }

    /** Runs the hook after the click listener the view already has. */
    public static void hookClickListener(android.view.View view, final android.view.View.OnClickListener hook) {
        final android.view.View.OnClickListener original = (android.view.View.OnClickListener)
                getFieldValue(invokeNoArg(view, android.view.View.class, "getListenerInfo"), "mOnClickListener");
        view.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (original != null) {
                    original.onClick(v);
                }
                hook.onClick(v);
            }
        });
    }

    private static Object invokeNoArg(Object target, Class<?> type, String method) {
        try {
            java.lang.reflect.Method m = type.getDeclaredMethod(method);
            m.setAccessible(true);
            return m.invoke(target);
        } catch (Throwable e) {
            return null;
        }
    }

    /** The resumed activity of this process, else the last one recorded; null when there is none. */
    public static android.app.Activity getCurrentActivity() {
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            java.util.Map<?, ?> records = (java.util.Map<?, ?>) getFieldValue(thread, "mActivities");
            android.app.Activity last = null;
            if (records != null) {
                for (Object record : records.values()) {
                    android.app.Activity activity = (android.app.Activity) getFieldValue(record, "activity");
                    if (activity == null) {
                        continue;
                    }
                    last = activity;
                    if (!Boolean.TRUE.equals(getFieldValue(record, "paused"))) {
                        return activity;
                    }
                }
            }
            return last;
        } catch (Throwable e) {
            return null;
        }
    }

    /** The smaller side of the screen in pixels. */
    public static int getScreenMinSize() {
        Context context = appContext != null ? appContext : storeContext();
        android.util.DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return Math.min(dm.widthPixels, dm.heightPixels);
    }

    public static float getScreenDensity() {
        Context context = appContext != null ? appContext : storeContext();
        return context.getResources().getDisplayMetrics().density;
    }

    /** The view and all views below it, parents before children. */
    public static java.util.List<android.view.View> getChildViews(android.view.View root) {
        java.util.ArrayList<android.view.View> views = new java.util.ArrayList<>();
        if (root == null) {
            return views;
        }
        views.add(root);
        for (int i = 0; i < views.size(); i++) {
            android.view.View view = views.get(i);
            if (view instanceof android.view.ViewGroup) {
                android.view.ViewGroup group = (android.view.ViewGroup) view;
                for (int j = 0; j < group.getChildCount(); j++) {
                    views.add(group.getChildAt(j));
                }
            }
        }
        return views;
    }

    public static Context wrapContext(Context context) {
        return contextProvider != null ? contextProvider.wrapContext(context) : context;
    }

    public static void loadImage(Context context, android.widget.ImageView imageView, String url) {
        loadImage(context, imageView, url, 0);
    }

    public static void loadImage(Context context, android.widget.ImageView imageView, String url, int radius) {
        if (adImageLoader != null) {
            adImageLoader.loadImage(context, imageView, url, radius);
        }
    }

    public static void loadImageRounded(Context context, android.widget.ImageView imageView, String url, int radius) {
        loadImage(context, imageView, url, radius);
    }

    /** Loads into the view's own context; the size and option arguments are not used by the loader. */
    public static void loadImageInternal(android.widget.ImageView imageView, String url, int width, int height, int options) {
        if (imageView != null) {
            loadImage(imageView.getContext(), imageView, url, 0);
        }
    }

    /** The card view of one ad: the card type picks the card, the ad's style ("0" small, "1" big, "2" images, "3" video) its kind. */
    public static android.view.View createAdView(Context context, app.ad.config.AdConfig config, app.ad.model.AdController ad,
                                                 app.ad.core.base.listener.IAdStateListener listener) {
        if (ad == null || ad.getAdInfo() == null) {
            return null;
        }
        String style = ad.getAdInfo().getAdStyle();
        boolean video = "3".equals(style);
        try {
            switch (config.getCardType()) {
                case 2:
                    return new ad.card.view.Layout1AdView(context, ad, listener);
                case 3:
                    return video ? new ad.card.view.CardVideoAdView(context, ad, listener) : new ad.card.view.Card3ImageAdView(context, ad, listener);
                case 5:
                    return video ? new ad.card.view.Card5VideoAdView(context, ad, listener) : new ad.card.view.Card5ImageAdView(context, ad, listener);
                case 6:
                    return new ad.card.view.Card6ImageAdView(context, ad, listener);
                default:
                    if ("0".equals(style)) {
                        return new ad.card.view.SmallImageAdView(context, ad, listener);
                    } else if ("2".equals(style)) {
                        return new ad.card.view.MultiImageAdView(context, ad, listener);
                    } else if (video) {
                        return new ad.card.view.VideoAdView(context, ad, listener);
                    }
                    return new ad.card.view.BigImageAdView(context, ad, listener);
            }
        } catch (Exception e) {
            logError("ad card render failed", e);
            return null;
        }
    }

    public static java.util.List<android.view.View> createAdViews(Context context, app.ad.config.AdConfig config,
                                                                 java.util.List<app.ad.model.AdController> ads,
                                                                 app.ad.core.base.listener.IAdStateListener listener) {
        java.util.ArrayList<android.view.View> views = new java.util.ArrayList<>();
        if (ads != null) {
            for (app.ad.model.AdController ad : ads) {
                android.view.View view = createAdView(context, config, ad, listener);
                if (view != null) {
                    views.add(view);
                }
            }
        }
        return views;
    }

    /**
     * RSA-encrypts a device id for the Baidu content-page url with the public key the caller names.
     * The code names no key, so this fails, and the caller takes its error path.
     */
    public static String rsaEncrypt(String data) throws java.security.GeneralSecurityException {
        throw new java.security.InvalidKeyException("no RSA public key for " + (data == null ? 0 : data.length()) + " bytes");
    }

    // ---------------------------------------------------------------- game

    /** The largest number in the list. */
    public static int maxInt(java.util.List<Integer> values) {
        return java.util.Collections.max(values);
    }

    // ---------------------------------------------------------------- home jobs

    // ---------------------------------------------------------------- settings, pet, music, update

    /** True for null, "" and text of blanks only. */
    public static boolean isBlankOrNull(String text) {
        return text == null || text.trim().length() == 0;
    }

    /** The folder downloads are saved in: the external cache when there is one, else the cache. */
    public static String getStorageDir() {
        Context context = storeContext();
        java.io.File dir = context.getExternalCacheDir();
        return (dir != null ? dir : context.getCacheDir()).getAbsolutePath();
    }

    // ---------------------------------------------------------------- web view and prize shards

    /** The sorted parameters as a query string, followed by its signature: "a=1&b=2&sign=...". */
    public static String buildSignedQuery(java.util.TreeMap<String, String> params) {
        StringBuilder query = new StringBuilder();
        for (java.util.Map.Entry<String, String> entry : params.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return query + "&sign=" + app.device.SignUtils.signString(query.toString());
    }

    // ---------------------------------------------------------------- stats, reports, device ids

    /** The stats SDK's file of day stamps and times. */
    private static final String REPORT_DATES_FILE = "QH_SDK_dates";

    /** The report store that ReportSender sends from; reportManager is the same store. */
    public static app.report.sdk.core.holder.ReportStorageImpl storage;
    public static app.report.sdk.core.holder.ReportStorageImpl reportManager;

    private static String today() {
        return new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US).format(new java.util.Date());
    }

    /** Whether the day stamp under the key is today. */
    public static boolean isSameDay(Context context, String key) {
        return today().equals(getSharedPrefValueIn(REPORT_DATES_FILE, context, key, ""));
    }

    public static void setCurrentDate(Context context, String key) {
        putPref(REPORT_DATES_FILE, context, key, today());
    }

    public static void setLastTime(Context context, String key) {
        putPref(REPORT_DATES_FILE, context, key + "_time", System.currentTimeMillis());
    }

    /** Whether at least the given seconds passed since setLastTime under the key. */
    public static boolean checkInterval(Context context, String key, long seconds) {
        long last = (Long) getSharedPrefValueIn(REPORT_DATES_FILE, context, key + "_time", 0L);
        return Math.abs(System.currentTimeMillis() - last) >= seconds * 1000L;
    }

    public static boolean isReportInited() {
        return storage != null;
    }

    public static synchronized void initReport(Context context) {
        if (storage == null) {
            Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            report.config.GlobalConfig.init(app);
            storage = new app.report.sdk.core.holder.ReportStorageImpl(app, report.config.GlobalConfig.getDataDir(app) + "report.dat");
            reportManager = storage;
        }
    }

    public static void initReportManager(Context context) {
        initReport(context);
    }

    /** Stores a header-only record of the given type (1 = start). */
    public static void sendReport(Context context, org.json.JSONObject header, long type, com.qihoo.sdk.report.QHStatAgent.DataUploadLevel level) throws Exception {
        initReport(context);
        org.json.JSONObject record = new org.json.JSONObject();
        record.put("header", header);
        record.put("type", type);
        record.put("lv", String.valueOf(level));
        storage.append(record.toString());
    }

    /** Stores an event record; realtime or level L9 sends the store at once. */
    public static void sendEventReport(final Context context, org.json.JSONObject body, boolean realtime, com.qihoo.sdk.report.QHStatAgent.DataUploadLevel level) {
        initReport(context);
        try {
            body.put("lv", String.valueOf(level));
        } catch (Throwable ignored) {
        }
        storage.append(body.toString());
        if ((realtime || level == com.qihoo.sdk.report.QHStatAgent.DataUploadLevel.L9)
                && com.qihoo.sdk.report.common.Logger.shouldUpload(context)) {
            com.qihoo.sdk.report.core.TaskExecutor.get(context).execute(new Runnable() {
                @Override
                public void run() {
                    com.qihoo.sdk.report.common.Logger.upload(context, true);
                }
            });
        }
    }

    /** One custom event as a record: {"event":[{id, l, m, c, t}]}. */
    public static org.json.JSONObject buildEvent(Context context, String id, String label, java.util.Map map, int count, Object tag, Object extra, long time) throws Exception {
        org.json.JSONObject event = new org.json.JSONObject();
        event.put("id", id);
        event.putOpt("l", label);
        if (map != null) {
            org.json.JSONObject m = new org.json.JSONObject();
            for (Object e : map.entrySet()) {
                java.util.Map.Entry entry = (java.util.Map.Entry) e;
                m.put(String.valueOf(entry.getKey()), entry.getValue() == null ? org.json.JSONObject.NULL : entry.getValue());
            }
            event.put("m", m);
        }
        event.put("c", count);
        event.put("t", time);
        event.putOpt("tag", tag);
        event.putOpt("ext", extra);
        org.json.JSONObject record = new org.json.JSONObject();
        record.put("event", new org.json.JSONArray().put(event));
        return record;
    }

    /** Probes the network and the server after a failed post. */
    public static void submitReportTask(Context context, String url) {
        if (android.text.TextUtils.isEmpty(url)) {
            return;
        }
        com.qihoo.sdk.report.core.TaskExecutor.get(context).execute(new app.report.startup.NetworkCheckTask(context, url));
    }

    public static boolean isPortOpen(String host) {
        java.net.Socket socket = new java.net.Socket();
        try {
            socket.connect(new java.net.InetSocketAddress(host, 80), 3000);
            return true;
        } catch (Throwable t) {
            return false;
        } finally {
            try {
                socket.close();
            } catch (Throwable ignored) {
            }
        }
    }

    public static void putNested(org.json.JSONObject json, String outer, String key, Object value) throws Exception {
        org.json.JSONObject inner = json.optJSONObject(outer);
        if (inner == null) {
            inner = new org.json.JSONObject();
            json.put(outer, inner);
        }
        inner.put(key, value);
    }

    public static void putValue(org.json.JSONObject json, String key, Object value) {
        try {
            if (json != null) {
                json.put(key, value);
            }
        } catch (Throwable ignored) {
        }
    }

    /** Puts a value that is not empty. */
    public static void putJsonExt(org.json.JSONObject json, String key, Object value) {
        if (value != null && !"".equals(value)) {
            putValue(json, key, value);
        }
    }

    public static String optString(org.json.JSONObject json, String key, String def) {
        return json == null || json.isNull(key) ? def : json.optString(key, def);
    }

    public static String getJsonString(org.json.JSONObject json, String key, String def) {
        return optString(json, key, def);
    }

    public static long getJsonLongOr(org.json.JSONObject json, String key, long def) {
        return json == null ? def : json.optLong(key, def);
    }

    /** Drops the oldest stored record (the one just sent); false when that fails. */
    public static boolean isStorageOk(Context context) {
        initReport(context);
        return storage.removeFirst();
    }

    /** No upload while the SDK is off, in manual mode, or with nothing stored. */
    public static boolean shouldSkipUpload(Context context) {
        return com.qihoo.sdk.report.ReportConfig.isDisabled() || com.qihoo.sdk.report.ReportConfig.isManualMode()
                || com.qihoo.sdk.report.store.DataStore.isEmpty(context);
    }

    /** Removes stored records of a type the cloud control turned off. */
    public static void removeJsonKey(Context context, String appKey, String type) {
        initReport(context);
        synchronized (storage) {
            java.util.List<String> keep = new java.util.ArrayList<>();
            report.config.ReportFile file = new report.config.ReportFile(app.report.sdk.core.storage.ReportStorage.filePath);
            int count = file.getCount();
            try {
                for (int i = 0; i < count; i++) {
                    String line = new String(file.read(i), "UTF-8");
                    if (!new org.json.JSONObject(line).has(type)) {
                        keep.add(line);
                    }
                }
                while (file.discard()) {
                    // empties the file before the kept records go back
                }
                for (String line : keep) {
                    file.append(line);
                }
            } catch (Throwable t) {
                logError("removeJsonKey", t);
            }
        }
    }

    /** Stores an ended session as a terminate record: {"terminate":[session]}. */
    public static void sendTerminateReport(Context context, org.json.JSONObject session) throws Exception {
        initReport(context);
        org.json.JSONObject record = new org.json.JSONObject();
        record.put("terminate", new org.json.JSONArray().put(session));
        storage.append(record.toString());
    }

    /** The string in the stats SDK's file; null when none is stored. */
    public static String getMultiprocessString(Context context, String file, String key) {
        return (String) getSharedPrefValueIn(file, context, key, null);
    }

    /** The number in the stats SDK's file; 0 when none is stored. */
    public static long getMultiprocessLong(Context context, String file, String key) {
        return (Long) getSharedPrefValueIn(file, context, key, 0L);
    }

    public static void clearMultiprocessPrefs(Context context, String file) {
        prefs(context, file).edit().clear().apply();
    }

    public static void putMultiprocessPrefs(Context context, String file, java.util.Map<String, Object> values) {
        SharedPreferences.Editor editor = prefs(context, file).edit();
        for (java.util.Map.Entry<String, Object> entry : values.entrySet()) {
            writeValue(editor, entry.getKey(), entry.getValue());
        }
        editor.apply();
    }

    public static String md5(String text) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Throwable t) {
            return "";
        }
    }


    // ---------------------------------------------------------------- mini-game host and API handlers
}
