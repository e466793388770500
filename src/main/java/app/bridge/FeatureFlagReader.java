/*
 * Static helpers for a mini-app host: settings stored as JSON in SharedPreferences, logging and
 * monitor reports, load-failure and re-enter dialogs, home-screen shortcuts, network type, HTTP
 * cache headers, stack-trace text and file utilities. initSettings stores a provider once, and
 * refreshSettings sets settingsState to 1 and passes the fetched response to applySettings, which
 * merges and saves it and then calls the queued listeners. The getSettings readers walk the stored
 * object through getSettingsParent. loadReenterConfig and checkReenterGuideTip together decide
 * whether the re-enter dialog appears. All state sits in public static fields shared by every
 * caller in the process, and the methods near the end forward to the ones above under other names.
 */
package app.bridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.bun.miitmdid.core.JLibrary;
import com.bykv.vk.openvk.TTVfSdk;
import com.bytedance.bdp.LoadErrorCode;
import com.bytedance.bdp.MetaErrorCode;
import com.bytedance.bdp.SettingsKey;
import com.bytedance.pangolin.empower.EPConfig;
import com.bytedance.pangolin.so.EventUploadCallback;
import com.bytedance.sdk.adnet.log.AdLog;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.tea.crash.upload.network.NetworkType;
import com.he.jsbinding.JsContext;
import com.he.jsbinding.JsObject;
import com.tt.miniapp.service.suffixmeta.SuffixMetaEntity;
import com.tt.miniapp.util.RenderSnapShotManager;
import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.AppbrandContext;
import com.tt.miniapphost.AppbrandSupport;
import com.tt.miniapphost.entity.AppInfoEntity;
import com.tt.miniapphost.entity.MicroSchemaEntity;
import com.tt.miniapphost.util.MiniAppProcessUtils;
import com.tt.miniapphost.util.TimeMeter;

import app.bridge.host.info.api.HostInfoService;
import app.bridge.host.monitor.log.MonitorService;
import app.bridge.service.core.ServiceLocator;
import app.crash.util.CrashUtils;
import app.crash.util.dump.DumpInfo;
import app.crash.util.npth.NpthConfig;
import app.depend.AppActivity;
import app.depend.AppHolder;
import app.depend.inject.HostDependManager;
import app.depend.res.ResourceUtils;
import app.empower.core.EmpowerLog;
import app.empower.core.EmpowerSettings;
import app.host.MiniAppContext;
import app.host.MiniAppResourceIds;
import app.host.MiniAppStringIds;
import app.host.jsbridge.JsValueFactory;
import app.host.net.NetworkUtils;
import app.host.reenter.guide.ReenterDialogConfig;
import app.host.reenter.guide.ReenterGuideDialog;
import app.host.reenter.guide.ReenterPreloadState;
import app.host.shortcut.ShortcutQuery;
import app.host.report.EventReporter;
import app.image.ImageRequest;
import app.net.adnet.AdNetConfig;
import app.net.adnet.core.AdCacheDispatcher;
import app.net.adnet.core.AdDiskCache;
import app.net.adnet.core.AdNetLog;
import app.net.adnet.core.AdNetwork;
import app.net.adnet.core.AdNetworkDispatcher;
import app.net.adnet.core.AdNetworkResponse;
import app.net.adnet.core.AdRequestQueue;
import app.net.adnet.core.AdUrlStack;
import app.net.adnet.http.AdHttpStack;
import app.net.adnet.http.cache.AdCacheEntry;

import app.net.http.url.RequestUrl;
import app.text.StringBuilders;
import app.webview.NpthLogger;
import app.webview.WebViewEvent;
import app.util2.CommonUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeatureFlagReader {
    /**
     * Cached display density, where a negative value means it has not been read yet. getDensity
     * stores the first successful reading here and returns it from then on. A failed read returns
     * 2.0 without storing it, so the next call tries again.
     */
    public static float density = -1.0F;
    /**
     * Result of isMiui's class probe. It only means something once miuiChecked is true, because
     * isMiui probes a single time and then returns this value.
     */
    public static boolean miui;
    public static boolean miuiChecked;
    /**
     * Time of the last click that isFastClick accepted, in TimeMeter.currentMillis units. Rejected
     * clicks leave it unchanged.
     */
    public static long lastClickTime;
    public static volatile String sharedText;
    public static boolean featureEnabled;
    public static boolean featureReady;
    /**
     * isLocalTest compares this channel against "local_test". logInfo, logError and logWarn use
     * that result to decide whether to also write to Logcat.
     */
    public static String localTestChannel = "";
    public static int defaultCode = 112;
    /**
     * checkReenterGuideTip sets this to System.currentTimeMillis() right before it tries to show
     * the dialog, whether or not the show succeeds.
     */
    public static long reenterDialogShowTime;
    /**
     * checkReenterGuideTip shows the dialog only when this equals the configured image URI.
     * preloadReenterImage resets it to null at its start.
     */
    public static String preloadedImageUri;
    /**
     * Process id cached by formatLogMessage. Zero or below means it has not been read yet.
     */
    public static int pid;
    /**
     * isDebugOrLocalTest compares this channel against "local_test" when the locator's debug flag
     * is off.
     */
    public static String debugChannel = "";
    /**
     * In-memory settings copy. Once saveSettings sets it, loadSettings returns it directly and no
     * longer reads preferences.
     */
    public static JSONObject settingsJson;
    /**
     * The last vid_info object from an applied settings response. applySettings also persists it
     * under settings_config.
     */
    public static JSONObject vidInfo;
    /**
     * Set once by initSettings. While it is null, refreshSettings returns without fetching.
     */
    public static volatile SettingsProvider settingsProvider;
    /**
     * Listeners added while a refresh is running. applySettings calls all of them after each
     * applied response. Iterating does not remove them, so they are called again on later
     * refreshes.
     */
    public static ConcurrentLinkedQueue<SettingsListener> pendingListeners;
    /**
     * Holds 1 while refreshSettings runs and 0 otherwise. applySettings uses it to choose between
     * calling a listener at once, queueing it, or applying a response.
     */
    public static volatile int settingsState;
    /**
     * uploadEvent forwards events here only when this is set; otherwise the events are dropped.
     */
    public static volatile EventUploadCallback eventUploadCallback;

    /**
     * getSettingsParent resolves every key except the last, and the last key is then read as an
     * int. For keys (A, B) this reads settings[A][B]. A missing level, a missing value or an empty
     * key list returns defaultValue. The string, boolean, list and JSON readers follow the same
     * pattern.
     */
    public static int getSettingsInt(Context context, int defaultValue, Enum... keys) {
        JSONObject parent = getSettingsParent(context, keys);
        if (parent != null && keys.length > 0) {
            // Usage is recorded under the first key only, so every read inside one top-level group
            // counts toward that group.
            SettingsUsageTracker.Holder.INSTANCE.recordAccess(keys[0].toString());
            return parent.optInt(keys[keys.length - 1].toString(), defaultValue);
        }
        return defaultValue;
    }

    /**
     * Unlike getMonitor, this turns the service on before returning it, on every call. debug,
     * info, warn and error log through this method.
     */
    public static MonitorService getEnabledMonitor() {
        MonitorService service = ServiceLocator.Holder.INSTANCE.getService(MonitorService.class);
        service.setEnabled(true);
        return service;
    }

    /**
     * Synchronized on the class, like applySettings and addSettingsListener, so another thread
     * cannot add a listener while a response is being applied. The state stays 1 for the whole
     * fetch-and-apply and returns to 0 in finally, even when the fetch throws.
     */
    public static synchronized void refreshSettings() {
        settingsState = 1;
        if (settingsProvider == null) {
            settingsState = 0;
            return;
        }
        try {
            // Passing a null listener makes applySettings take its merge-and-notify branch for
            // this response.
            applySettings((SettingsListener) null, settingsProvider.fetcher.fetch().response);
        } finally {
            settingsState = 0;
        }
    }

    /**
     * Writes to Logcat only in debug or local-test runs, but always passes the message to the
     * monitor via getMonitor, which does not enable it. Unlike info, the message is not prefixed
     * with the caller's location.
     */
    public static void logInfo(String tag, String message) {
        if (ServiceLocator.Holder.INSTANCE.debug || isLocalTest()) {
            Log.i(tag, message);
        }
        getMonitor().info(tag, message);
    }

    /**
     * Loads the re-enter config and, when one exists, asks the host image loader to fetch its
     * image. loadReenterConfig can block for up to 1.8 s while it reads the stored record. A null
     * config stops the method before any loading.
     */
    public static void preloadReenterImage(Context context) {
        AppBrandLogger.d("__Reenter__Helper", "r64091: preload");
        // Cleared first, so a URI left over from an earlier call cannot satisfy
        // checkReenterGuideTip's comparison against a new config.
        preloadedImageUri = null;
        ReenterDialogConfig config = loadReenterConfig(context, MiniAppContext.getInstance().appInfo);
        if (config == null) {
            AppBrandLogger.d("__Reenter__Helper", "r64091: need't preload");
            return;
        }
        Resources resources = context.getResources();
        float imageWidth = resources.getDimensionPixelSize(MiniAppResourceIds.microapp_m_reenter_guide_dialog_image_width);
        float imageHeight = resources.getDimensionPixelSize(MiniAppResourceIds.microapp_m_reenter_guide_dialog_image_height);
        int[] screenSize = EventReporter.getScreenSize(context, true);
        // The width is screenSize[0] times density plus 0.5 for rounding, and the height keeps the
        // dialog image's height-to-width ratio. With screenSize[0] = 360, density 3 and a 600 ×
        // 300 image, the width is 1080.5 and the height 540.25, cast to 1080 and 540.
        float scaledHeight = (screenSize[0] * context.getResources().getDisplayMetrics().density + 0.5F)
                * (imageHeight / imageWidth);
        float scaledWidth = screenSize[0] * context.getResources().getDisplayMetrics().density + 0.5F;
        new ImageView(context).setLayoutParams(new FrameLayout.LayoutParams((int) scaledWidth, (int) scaledHeight));
        AppBrandLogger.d("__Reenter__Helper", "r64091: preload start.");
        // Loader failures that surface as RuntimeException are logged here instead of reaching the
        // caller.
        try {
            ImageRequest request = new ImageRequest(config.imageUri);
            new ColorDrawable(0);
            HostDependManager.Holder.INSTANCE.imageLoader.loadImage(context, request);
        } catch (RuntimeException e) {
            AppBrandLogger.eWithThrowable("__Reenter__Helper", "r64091: preload error", e);
        }
    }

    /**
     * Returns true only when localTestChannel is exactly "local_test". An empty channel goes
     * through the host info lookup first.
     */
    public static boolean isLocalTest() {
        if (TextUtils.isEmpty(localTestChannel)) {
            if (ServiceLocator.Holder.INSTANCE.getService(HostInfoService.class).getHostInfo() == null) {
                throw null;
            }
            localTestChannel = null;
        }
        return "local_test".equals(localTestChannel);
    }

    /**
     * True whenever the locator's debug flag is set. Otherwise it applies the same "local_test"
     * check as isLocalTest, to debugChannel. This gates Logcat output in debug, info, warn and
     * error, and the throw in fatal.
     */
    public static boolean isDebugOrLocalTest() {
        if (!ServiceLocator.Holder.INSTANCE.debug) {
            if (TextUtils.isEmpty(debugChannel)) {
                if (ServiceLocator.Holder.INSTANCE.getService(HostInfoService.class).getHostInfo() == null) {
                    throw null;
                }
                debugChannel = null;
            }
            if (!"local_test".equals(debugChannel)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Probes for the config class by name, so the SDK only needs to be present at runtime. A
     * missing class prints its stack trace and returns false. initAdSdk consults this only when
     * hasTTAdSdk is false.
     */
    public static boolean hasTTVfSdk() {
        try {
            Class.forName("com.bykv.vk.openvk.TTVfConfig");
            return true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * False when no app info is loaded yet, as well as for apps that are not games.
     */
    public static boolean isGame() {
        AppInfoEntity appInfo = MiniAppContext.getInstance().appInfo;
        return appInfo != null && appInfo.isGame();
    }

    /**
     * Returns a status that has exists set when a matching shortcut is found, and needsUpdate set
     * when its stored key_shortcut_id differs from query.shortcutId. A null context or query
     * returns the fresh status at once. A call on the main thread is only logged, not refused.
     */
    public static ShortcutStatus queryShortcut(Context context, ShortcutQuery query) {
        ShortcutStatus status = new ShortcutStatus();
        if (context == null || query == null) {
            AppBrandLogger.e("CustomShortcutManagerCompat", "query params error");
            return status;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            AppBrandLogger.e("CustomShortcutManagerCompat", "should not quey in main thread");
        }
        // On API 25 and up, pinned shortcuts are read from ShortcutManager and matched by id. When
        // the match has no extras, exists is set but needsUpdate stays false.
        if (Build.VERSION.SDK_INT >= 25) {
            for (ShortcutInfo info : context.getSystemService(ShortcutManager.class).getPinnedShortcuts()) {
                if (TextUtils.equals(info.getId(), query.id)) {
                    status.exists = true;
                    PersistableBundle extras = info.getExtras();
                    if (extras != null) {
                        String shortcutId = extras.getString("key_shortcut_id");
                        if (!TextUtils.equals(query.shortcutId, shortcutId)) {
                            status.needsUpdate = true;
                        }
                    }
                    return status;
                }
            }
            return status;
        }
        // On older releases the home launcher is found by resolving MAIN/HOME. Its content
        // providers are then scanned for a read permission matching ".*launcher.*READ_SETTINGS",
        // and the first match supplies the favorites authority.
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        PackageManager packageManager = context.getPackageManager();
        ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 0);
        String authority = "";
        if (resolveInfo == null) {
            AppBrandLogger.i("CustomShortcutManagerCompat", "resolveInfo not found");
        } else {
            ActivityInfo activityInfo = resolveInfo.activityInfo;
            List<ProviderInfo> providers = packageManager.queryContentProviders(activityInfo.packageName,
                    activityInfo.applicationInfo.uid, 8);
            if (providers != null) {
                for (ProviderInfo provider : providers) {
                    if (!TextUtils.isEmpty(provider.readPermission)
                            && Pattern.matches(".*launcher.*READ_SETTINGS", provider.readPermission)) {
                        authority = provider.authority;
                        break;
                    }
                }
            } else {
                AppBrandLogger.i("CustomShortcutManagerCompat", "providerInfoList not found");
            }
        }
        // When no authority is found, falls back to com.android.launcher2.settings below API 19
        // and com.android.launcher3.settings otherwise.
        if (TextUtils.isEmpty(authority)) {
            AppBrandLogger.e("CustomShortcutManagerCompat", "launcherAuthority not found");
            if (Build.VERSION.SDK_INT < 19) {
                authority = "com.android.launcher2.settings";
            } else {
                authority = "com.android.launcher3.settings";
            }
        }
        StringBuffer buffer = new StringBuffer().append("content://").append(authority)
                .append("/favorites?notify=true");
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse(buffer.toString());
            // Matches the first favorites row whose title equals query.label. Its "intent" column
            // is then parsed with Intent.parseUri to compare the stored shortcut id.
            cursor = context.getContentResolver().query(uri, null, "title=? ", new String[]{query.label}, null);
            if (cursor != null && cursor.moveToNext()) {
                status.exists = true;
                Intent shortcutIntent = Intent.parseUri(cursor.getString(cursor.getColumnIndex("intent")), 0);
                if (!TextUtils.equals(shortcutIntent.getStringExtra("key_shortcut_id"), query.shortcutId)) {
                    status.needsUpdate = true;
                }
                AppBrandLogger.e("CustomShortcutManagerCompat", "get shortcut intent" + shortcutIntent);
                // The cursor is closed here once a row is read, and the finally block checks
                // isClosed, so it is not closed twice. Any query or parse exception, such as a
                // missing provider, is logged, and the status filled so far is returned.
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            AppBrandLogger.e("CustomShortcutManagerCompat", e);
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return status;
    }

    /**
     * Same gating as logInfo, at error level.
     */
    public static void logError(String tag, String message) {
        if (ServiceLocator.Holder.INSTANCE.debug || isLocalTest()) {
            Log.e(tag, message);
        }
        getMonitor().error(tag, message);
    }

    /**
     * Unlike getSettingsInt, every missing case yields a new empty list, never null. Entries go
     * through optString, so [1, "a"] becomes ["1", "a"].
     */
    public static List<String> getSettingsStringList(Context context, Enum... keys) {
        JSONObject parent = getSettingsParent(context, keys);
        if (parent != null && keys.length > 0) {
            SettingsUsageTracker tracker = SettingsUsageTracker.Holder.INSTANCE;
            int i = 0;
            tracker.recordAccess(keys[0].toString());
            JSONArray array = parent.optJSONArray(keys[keys.length - 1].toString());
            if (array == null) {
                return new ArrayList<>();
            }
            ArrayList<String> list = new ArrayList<>(array.length());
            for (; i < array.length(); i++) {
                list.add(array.optString(i));
            }
            return list;
        }
        return new ArrayList<>();
    }

    /**
     * Methods that may carry a body: everything requiresRequestBody accepts, plus OPTIONS, DELETE,
     * PROPFIND, MKCOL and LOCK. Matching is case-sensitive, so "post" and GET both return false.
     */
    public static boolean permitsRequestBody(String method) {
        return requiresRequestBody(method) || method.equals("OPTIONS") || method.equals("DELETE")
                || method.equals("PROPFIND") || method.equals("MKCOL") || method.equals("LOCK");
    }

    /**
     * Reads the record on the IO executor and waits at most 1800 ms. A timeout, interruption or
     * reader failure is logged and returns null. The calling thread blocks for the whole wait.
     */
    public static ReenterPreloadState loadReenterRecord(Context context) {
        FutureTask task = new FutureTask<>(new ReenterRecordReader(context));
        AppExecutors.IO.execute(task);
        ReenterPreloadState record;
        try {
            record = (ReenterPreloadState) task.get(1800L, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            AppBrandLogger.e("__Reenter__Helper", e);
            record = null;
        }
        return record;
    }

    /**
     * Without loaded app info, only mp_ad_unit_id is present. mp_param_for_special is "micro_game"
     * or "micro_app" depending on isGame. A JSONException is swallowed, and the keys added before
     * it are kept.
     */
    public static String buildAdExtra(String adUnitId) {
        JSONObject object = new JSONObject();
        try {
            object.put("mp_ad_unit_id", adUnitId);
            AppInfoEntity appInfo = MiniAppContext.getInstance().appInfo;
            if (appInfo != null) {
                object.put("mp_id", appInfo.appId);
                object.put("mp_param_for_special", isGame() ? "micro_game" : "micro_app");
                object.put("mp_scene", appInfo.scene);
                object.put("mp_launch_from", appInfo.launchFrom);
                object.put("mp_location", appInfo.location);
            }
        } catch (JSONException e) {}
        return object.toString();
    }

    /**
     * On the main thread the runnable goes to the IO executor. On any other thread it runs
     * synchronously before this method returns.
     */
    public static void runOffMainThread(Runnable runnable) {
        if (isMainThread()) {
            AppExecutors.IO.execute(runnable);
        } else {
            runnable.run();
        }
    }

    /**
     * On the main thread the runnable runs synchronously. From other threads it is posted to the
     * main handler and runs later, so callers must not expect it to have finished when this
     * returns.
     */
    public static void runOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            AppbrandContext.mainHandler.post(runnable);
        }
    }

    /**
     * Sets HttpsURLConnection's default socket factory to SSLSocketFactory.getDefault(). Any
     * throwable is logged and swallowed.
     */
    @Deprecated
    public static void allowAllSsl() {
        try {
            HttpsURLConnection.setDefaultSSLSocketFactory((SSLSocketFactory) SSLSocketFactory.getDefault());
        } catch (Throwable e) {
            Log.e("HTTPSTrustManager", "allowAllSSL error: ", e);
        }
    }

    /**
     * Acts only when EventReporter.shouldShowLoadFail() allows it and an activity is current. The
     * start error is reported first, with the current stack. Then either the host's load-fail
     * handler takes over, or a message is built, shown in a dialog and the load result reported.
     */
    public static void handleLoadFail(String errorCode) {
        if (EventReporter.shouldShowLoadFail()) {
            AppActivity currentActivity = AppbrandContext.getInst().getCurrentActivity();
            if (currentActivity != null) {
                reportStartError(errorCode,
                        StringBuilders.newBuilder("stack: ").append(Log.getStackTraceString(new Throwable())).toString());
                // When app info and a schema are both known, the host handler gets the first
                // chance to handle the failure. If it returns true, the mini app exits and nothing
                // else happens.
                if (((MiniAppContext) AppHolder.get()).appInfo != null
                        && !TextUtils.isEmpty(((MiniAppContext) AppHolder.get()).schema)) {
                    HostDependManager manager = HostDependManager.Holder.INSTANCE;
                    String schema = ((MiniAppContext) AppHolder.get()).schema;
                    if (manager.depends.loadFailHandler.handle((Context) currentActivity, schema)) {
                        // Exit code 3 when the error code starts with
                        // MetaErrorCode.Meta.getCode(), otherwise 4. An empty or null code gives
                        // 4.
                        EventReporter.exitMiniApp(currentActivity,
                                !TextUtils.isEmpty(errorCode) && errorCode.startsWith(MetaErrorCode.Meta.getCode()) ? 3 : 4);
                        return;
                    }
                }
                StringBuilder builder = new StringBuilder();
                String appTypeName = ResourceUtils.getString(AppbrandContext.getInst().isGame()
                        ? MiniAppStringIds.microapp_m_microgame
                        : MiniAppStringIds.microapp_m_microapp);
                if (HostDependManager.Holder.INSTANCE.depends.customTextProvider == null) {
                    throw null;
                }
                if (!AppbrandContext.getInst().isGame() && !TextUtils.isEmpty(null)) {
                    appTypeName = null;
                }
                // The checks run in order, so an offline device gets the network message even when
                // errorCode is the permission code or the expired-QR code.
                int messageId;
                if (!NetworkUtils.isNetworkAvailable(currentActivity)) {
                    messageId = MiniAppStringIds.microapp_m_network_bad_check;
                } else if (TextUtils.equals(errorCode, LoadErrorCode.PERMISSION_DENY.getCode())) {
                    messageId = MiniAppStringIds.microapp_m_load_failed_no_permission;
                } else if (TextUtils.equals(errorCode, LoadErrorCode.QRCODE_EXPIRED.getCode())) {
                    messageId = MiniAppStringIds.microapp_m_load_failed_preview_expired;
                } else {
                    // Only the generic failure text is prefixed with the app type name, which is
                    // the mini game or mini app string.
                    builder.append(appTypeName);
                    messageId = MiniAppStringIds.microapp_m_load_failed;
                }
                builder.append(ResourceUtils.getString(messageId));
                // In debug mode the code is appended in parentheses, so code "E1" ends the text
                // with "(E1)".
                if (EventReporter.debugMode) {
                    builder.append("(");
                    builder.append(errorCode);
                    builder.append(")");
                }
                ((RenderSnapShotManager) MiniAppContext.getInstance().serviceManager.services
                        .get(RenderSnapShotManager.class)).onLoadResultFail(builder.toString());
                AppBrandLogger.e("LoadHelper", "showLoadFailDialog fail", new Throwable());
                // The dialog is posted to the main handler, so this method may be called from any
                // thread.
                AppbrandContext.mainHandler.post(new LoadFailDialogTask(currentActivity, builder, true, errorCode));
                String codeInfo = StringBuilders.finish(new StringBuilder(), "code: ", errorCode);
                // Reports the total time since launch, "fail", the code text, the package download
                // time (0 when no package meter exists), the time since load start and the load
                // state.
                long nowAfterStart = TimeMeter.nowAfterStart(LaunchProfile.Holder.INSTANCE.startTime);
                LaunchProfile profile = LaunchProfile.Holder.INSTANCE;
                LaunchReporter.reportLoadResult(nowAfterStart, "fail", codeInfo,
                        profile.packageMeter != null ? profile.packageMeter.elapsed() : 0L,
                        TimeMeter.nowAfterStart(LaunchProfile.Holder.INSTANCE.loadStartTime),
                        LaunchProfile.Holder.INSTANCE.loadState());
                AppBrandLogger.d("LoadHelper", StringBuilders.concat("load fail! ", codeInfo));
            }
        }
    }

    /**
     * Methods that must carry a body: POST, PUT, PATCH, PROPPATCH and REPORT, matched
     * case-sensitively.
     */
    public static boolean requiresRequestBody(String method) {
        return method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH")
                || method.equals("REPORT");
    }

    /**
     * Reads back what writeDumpFile wrote. readFile joins lines without separators, which JSON
     * tolerates. A null or empty path, a missing file or invalid JSON returns null. encrypt
     * defaults to false.
     */
    public static DumpInfo readDumpInfo(String path) {
        try {
            String content = readFile(path);
            JSONObject object = new JSONObject(content);
            DumpInfo info = new DumpInfo();
            info.url = object.optString("url");
            info.body = object.optJSONObject("body");
            object.optString("dump_file");
            info.encrypt = object.optBoolean("encrypt", false);
            return info;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Returns "wifi", "2g", "3g", "4g" or "mobile". It returns null when no network is active and
     * available, or when the active type is neither Wi-Fi (1) nor mobile (0). A SecurityException
     * from a missing network-state permission is logged and treated as no network.
     */
    public static String getNetworkTypeName(Context context) {
        String typeName = null;
        NetworkInfo activeNetworkInfo;
        try {
            activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        } catch (SecurityException e) {
            NpthLogger.logException(e);
            activeNetworkInfo = null;
        }
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
            int type = activeNetworkInfo.getType();
            if (1 == type) {
                typeName = "wifi";
            } else if (type == 0) {
                // The cases are TelephonyManager NETWORK_TYPE codes. For example, 13 (LTE) gives
                // "4g", and any code not listed, including 0 for unknown, gives "mobile".
                switch (((TelephonyManager) context.getSystemService("phone")).getNetworkType()) {
                    case 1:
                    case 2:
                    case 4:
                    case 7:
                    case 11:
                    case 16:
                        typeName = "2g";
                        break;
                    case 3:
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 10:
                    case 12:
                    case 14:
                    case 15:
                    case 17:
                        typeName = "3g";
                        break;
                    case 13:
                    case 18:
                    case 19:
                        typeName = "4g";
                        break;
                    default:
                        typeName = "mobile";
                        break;
                }
            }
        }
        return typeName;
    }

    /**
     * Same gating as logInfo, at warn level.
     */
    public static void logWarn(String tag, String message) {
        if (ServiceLocator.Holder.INSTANCE.debug || isLocalTest()) {
            Log.w(tag, message);
        }
        getMonitor().warn(tag, message);
    }

    /**
     * Returns the monitor without enabling it; compare getEnabledMonitor.
     */
    public static MonitorService getMonitor() {
        return ServiceLocator.Holder.INSTANCE.getService(MonitorService.class);
    }

    /**
     * Logs through error, then shows a long toast on the application context. Off the main thread,
     * the toast is posted through ToastHelper's main handler, because a toast must be created on a
     * looper thread. The toast text names the real caller. The logged location names
     * errorAndToast, because formatLogMessage reads the frame two above itself.
     */
    public static void errorAndToast(String tag, Object... args) {
        error(tag, args);
        Application application = CommonUtils.getApplication();
        String message = formatLogMessage(args);
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ((Handler) ToastHelper.mainHandler.getValue()).post(new ToastTask(application, message, 1));
        } else {
            Toast.makeText(application, message, 1).show();
        }
    }

    /**
     * Null outside the mini app process. reportMonitor and reportMonitorEvent pass this value
     * along, so reports made there carry no app info.
     */
    public static BaseAppInfo currentAppInfo() {
        if (!EventReporter.isMiniAppProcess()) {
            return null;
        }
        return MiniAppContext.getInstance().appInfo;
    }

    /**
     * Stores the value asynchronously with apply. When the preferences are unavailable nothing is
     * written. Any exception is reported to the monitor with code 1001, the stack text and the
     * value.
     */
    public static void saveSuffixMeta(Context context, String key, String value) {
        try {
            SharedPreferences preferences = CommonUtils.getSharedPreferences(context, "appbrand_suffix_meta");
            if (preferences != null) {
                preferences.edit().putString(key, value).apply();
            }
        } catch (Exception e) {
            AppBrandLogger.e("SuffixMetaStorage", e);
            String stackTraceString = Log.getStackTraceString(e);
            JSONObject object = new JSONObject();
            try {
                object.put("errorMsg", stackTraceString);
                object.put("originData", value);
            } catch (JSONException e2) {
                AppBrandLogger.e("SuffixMetaMonitor", e2);
            }
            reportSuffixMeta(1001, object);
        }
    }

    // Converts API parameters to JS values; some APIs carry headers and binary data that need special handling.
    public static JsObject parseApiParams(String api, ApiParams params, JsValueFactory factory) {
        // JSON null and absent values are skipped, so such keys never appear in the result.
        JsObject result = factory.createObject();
        Iterator<String> keys = params.json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = params.json.opt(key);
            if (value == JSONObject.NULL) {
                value = null;
            }
            if (value == null) {
                continue;
            }
            // handled stays false unless one of the special cases below consumed the value.
            // Unhandled values go through the generic copy at the end.
            boolean handled = false;
            boolean hasSpecialParams;
            switch (api) {
                case "createRequestTask":
                case "onRequestTaskStateChange":
                case "createInnerRequestTask":
                case "onInnerRequestTaskStateChange":
                case "readFile":
                case "readFileSync":
                case "createSocketTask":
                case "onSocketTaskStateChange":
                case "operateSocketTask":
                case "onCameraFrame":
                    hasSpecialParams = true;
                    break;
                default:
                    hasSpecialParams = false;
                    break;
            }
            // For the listed APIs, three keys get special treatment. Any other key logs an info
            // line and then takes the generic copy.
            if (hasSpecialParams) {
                switch (key) {
                    // The header object becomes a nested JS object whose values are read with
                    // getString, so numbers arrive as strings. For onSocketTaskStateChange the
                    // header is left to the generic copy, which has no branch for JSONObject, so
                    // it is not set.
                    case "header":
                        if (!TextUtils.equals(api, "onSocketTaskStateChange")) {
                            JsObject header = factory.createObject();
                            JSONObject headerJson = (JSONObject) value;
                            Iterator<String> headerKeys = headerJson.keys();
                            while (headerKeys.hasNext()) {
                                try {
                                    String headerKey = headerKeys.next();
                                    header.set(headerKey, headerJson.getString(headerKey));
                                } catch (JSONException e) {
                                    AppBrandLogger.e("ApiParamParser", "insertSpecialParam", e);
                                }
                            }
                            result.set("header", header);
                            handled = true;
                        }
                        break;
                    // Only the first element's byte[] "value" is used. It is copied into a new
                    // ArrayBuffer and wrapped as a one-element array holding {key: "data", value:
                    // buffer}. Further elements are not copied.
                    case "__nativeBuffers__": {
                        JSONObject first = ((JSONArray) value).optJSONObject(0);
                        if (first != null) {
                            byte[] bytes = (byte[]) first.opt("value");
                            if (bytes != null) {
                                int length = bytes.length;
                                JsContext jsContext = factory.jsContext;
                                JsObject buffer;
                                if (jsContext == null) {
                                    buffer = null;
                                } else {
                                    buffer = jsContext.createArrayBuffer(length);
                                }
                                buffer.asArrayBuffer().put(bytes);
                                JsObject entry = factory.createObject();
                                entry.set("key", "data");
                                entry.set("value", buffer);
                                JsContext arrayContext = factory.jsContext;
                                JsObject array;
                                if (arrayContext == null) {
                                    array = null;
                                } else {
                                    array = arrayContext.createArray(1);
                                }
                                array.set("0", entry);
                                result.set("__nativeBuffers__", array);
                                handled = true;
                            }
                        }
                        break;
                    }
                    // A byte[] becomes an ArrayBuffer of the same length. Any other type of "data"
                    // falls through to the generic copy.
                    case "data":
                        if (value instanceof byte[]) {
                            byte[] bytes = (byte[]) value;
                            int length = bytes.length;
                            JsContext jsContext = factory.jsContext;
                            JsObject buffer;
                            if (jsContext == null) {
                                buffer = null;
                            } else {
                                buffer = jsContext.createArrayBuffer(length);
                            }
                            buffer.asArrayBuffer().put(bytes);
                            result.set("data", buffer);
                            handled = true;
                        }
                        break;
                    default:
                        AppBrandLogger.i("ApiParamParser", "wtf unhandled api:", api);
                        break;
                }
            }
            // The generic copy covers Boolean, Integer, Double, String and JsObject only. Other
            // types, such as Long, JSONObject or JSONArray, are left out of the result.
            if (!handled) {
                if (value instanceof Boolean) {
                    result.set(key, ((Boolean) value).booleanValue());
                } else if (value instanceof Integer) {
                    result.set(key, ((Integer) value).intValue());
                } else if (value instanceof Double) {
                    result.set(key, ((Double) value).doubleValue());
                } else if (value instanceof String) {
                    result.set(key, (String) value);
                } else if (value instanceof JsObject) {
                    result.set(key, (JsObject) value);
                }
            }
        }
        return result;
    }

    /**
     * Unlike getNetworkTypeName, this checks every network, not only the active one, and counts
     * CONNECTING as connected. A null manager or any throwable gives false.
     */
    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            if (connectivityManager == null) {
                return false;
            }
            NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();
            if (allNetworkInfo != null) {
                for (NetworkInfo info : allNetworkInfo) {
                    if (info.getState() == NetworkInfo.State.CONNECTED
                            || info.getState() == NetworkInfo.State.CONNECTING) {
                        return true;
                    }
                }
            }
        } catch (Throwable e) {
            Log.e("ignored", e.toString());
        }
        return false;
    }

    /**
     * Writes to Logcat only when NpthConfig.debug is on.
     */
    public static void logNpth(String message) {
        if (NpthConfig.debug) {
            Log.i("npth", message);
        }
    }

    /**
     * Same class probe as hasTTVfSdk, for the other ad SDK. initAdSdk prefers this one.
     */
    public static boolean hasTTAdSdk() {
        try {
            Class.forName("com.bytedance.sdk.openadsdk.TTAdConfig");
            return true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the whole file as one string with the line breaks removed, so "a\nb" becomes "ab". A
     * null or empty path returns null. Open and read errors propagate, while a failure to close is
     * ignored.
     */
    public static String readFile(String path) throws IOException {
        boolean empty = TextUtils.isEmpty(path);
        String content = null;
        BufferedReader reader = null;
        if (!empty) {
            File file = new File(path);
            StringBuilder builder = new StringBuilder();
            try {
                reader = new BufferedReader(new FileReader(file));
                String line;
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Throwable e) {}
                }
            }
            content = builder.toString();
        }
        return content;
    }

    /**
     * Same pattern as getSettingsInt. A non-string value comes back in its string form through
     * optString.
     */
    public static String getSettingsString(Context context, String defaultValue, Enum... keys) {
        JSONObject parent = getSettingsParent(context, keys);
        if (parent != null && keys.length > 0) {
            SettingsUsageTracker.Holder.INSTANCE.recordAccess(keys[0].toString());
            return parent.optString(keys[keys.length - 1].toString(), defaultValue);
        }
        return defaultValue;
    }

    /**
     * Returns the app's files directory path. If getFilesDir() is null, it tries getDir instead.
     * If that fails too, or any exception occurs, it falls back to "/sdcard/". getJavaCrashLogDir
     * and appendCrashHistory place their files under this path.
     */
    @SuppressLint("SdCardPath")
    public static String getFilesDirPath(Context context) {
        try {
            String path;
            if (context.getFilesDir() != null) {
                path = context.getFilesDir().getPath();
            } else {
                File dir = context.getDir("/data/data/" + context.getPackageName() + "/files/", 0);
                if (dir != null) {
                    path = dir.getPath();
                } else {
                    path = null;
                }
            }
            if (path != null) {
                return path;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "/sdcard/";
    }

    /**
     * Fills the target's launch fields from params and starts the jump on the IO executor. Returns
     * a buildResult string: "success: jumping to <appId>", or "fail: error dest appInfo" for a
     * null target or an empty appId.
     */
    public static String navigateToMiniApp(AppInfoEntity source, AppInfoEntity target, JSONObject params,
            boolean resetVersionType) {
        if (target != null && !TextUtils.isEmpty(target.appId)) {
            // With resetVersionType, the target keeps "latest" only when the source is a
            // local-test app and the target already asks for "latest". Every other case becomes
            // "current".
            if (resetVersionType) {
                if (source.isLocalTest() && TextUtils.equals("latest", target.versionType)) {
                    target.versionType = "latest";
                } else {
                    target.versionType = "current";
                }
            }
            // Without explicit params, the params cached for the target appId in JumpParamsCache
            // are used.
            if (params == null) {
                params = JumpParamsCache.Holder.INSTANCE.get(target.appId);
            }
            JSONObject extraData = params.optJSONObject("extraData");
            JSONObject extra = extraData == null ? new JSONObject() : extraData;
            ArrayMap<String, Object> map = new ArrayMap<>();
            // refererInfo becomes {"appId": source appId, "extraData": params.extraData or {}},
            // stored as a JSON string.
            JSONObject refererInfo = new JSONObject();
            map.put("appId", source.appId);
            map.put("extraData", extra);
            try {
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    refererInfo.put(entry.getKey(), entry.getValue());
                }
            } catch (JSONException e) {
                AppBrandLogger.stacktrace(6, "JsonBuilder", e.getStackTrace());
            }
            target.refererInfo = refererInfo.toString();
            target.startPage = params.optString("startPage");
            target.query = params.optString("query");
            String path = params.optString("path");
            // A non-empty "path" fills startPage when startPage was empty, and fills query from
            // the path's query string when query was empty. optString returns "" for missing keys,
            // so absent values count as empty.
            if (!TextUtils.isEmpty(path)) {
                if (TextUtils.isEmpty(target.startPage)) {
                    target.startPage = path;
                }
                int indexOf = path.indexOf('?');
                if (TextUtils.isEmpty(target.query) && indexOf >= 0 && indexOf < path.length()) {
                    target.query = CommonUtils.getQueryJson(Uri.parse("http://" + path)).toString();
                }
            }
            // With async set to true, runTask hands the jump to the IO executor, so the jump may
            // still be running when the success string is returned.
            runTask(new MiniAppJumpTask(target, source), AppExecutors.IO, true);
            MiniAppContext.getInstance().jumpState.onJump();
            AppBrandLogger.d("_MG_Jump",
                    StringBuilders.finish(StringBuilders.newBuilder("realJumpTarget: [").append(source.appId).append(" / ")
                    .append(source.appName).append("] => [").append(target.appId).append(" / ").append(target.appName)
                    .append("]("), target.versionType, ")"));
            return buildResult(true, "jumping to " + target.appId);
        }
        return buildResult(false, "error dest appInfo");
    }

    /**
     * Initializes the library only while its static context is null, so repeated calls do not
     * initialize it again.
     */
    public static void initMsaLibrary(Context context) {
        if (JLibrary.context == null) {
            JLibrary.InitEntry(context);
        }
    }

    /**
     * False for a null or empty path, a missing file or a failed delete. File.delete removes a
     * directory only when it is empty.
     */
    public static boolean deleteFilePath(String path) {
        boolean empty = TextUtils.isEmpty(path);
        if (empty) {
            return false;
        }
        File file = new File(path);
        return file.exists() && file.delete();
    }

    /**
     * Returns a new empty object when the settings or an intermediate level are missing. It
     * returns null when the parent exists but the last key is absent or not an object, so callers
     * must handle both results.
     */
    public static JSONObject getSettingsJson(Context context, Enum... keys) {
        JSONObject parent = getSettingsParent(context, keys);
        if (parent != null && keys.length > 0) {
            SettingsUsageTracker.Holder.INSTANCE.recordAccess(keys[0].toString());
            return parent.optJSONObject(keys[keys.length - 1].toString());
        }
        return new JSONObject();
    }

    /**
     * Logs only when NpthConfig.debug is on.
     */
    public static void logNpthWarn(Throwable throwable) {
        if (NpthConfig.debug) {
            Log.w("npth", "NPTH Catch Error", throwable);
        }
    }

    /**
     * On every path that does not show the dialog, the runnable runs once. When the dialog is
     * shown, the runnable is handed to ReenterDialogCallback instead. Showing needs a live
     * FragmentActivity, a config from loadReenterConfig and a matching preloaded image.
     */
    public static void checkReenterGuideTip(Activity activity, Runnable runnable) {
        AppBrandLogger.d("__Reenter__Helper", "r64091: checkReenterGuideTip");
        if (activity instanceof FragmentActivity && !activity.isFinishing() && !activity.isDestroyed()) {
            AppInfoEntity appInfo = MiniAppContext.getInstance().appInfo;
            ReenterDialogConfig config = loadReenterConfig(activity, appInfo);
            if (config == null) {
                runSafely(runnable);
                return;
            }
            // The dialog is shown only when the configured image is the one recorded in
            // preloadedImageUri.
            if (!TextUtils.equals(preloadedImageUri, config.imageUri)) {
                AppBrandLogger.d("__Reenter__Helper", "r64091: checkReenterGuideTip: can't dialog(!preload)");
                runSafely(runnable);
                return;
            }
            AppBrandLogger.d("__Reenter__Helper",
                    StringBuilders.finish(StringBuilders.newBuilder("r64091: checkReenterGuideTip: dialog(cnt=")
                    .append(config.count).append(",max="), config.maxCount, ")"));
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            // appInfo is non-null here, because loadReenterConfig returns null for a null entity.
            boolean game = appInfo.isGame();
            Bundle bundle = new Bundle();
            bundle.putString("key_image_uri", config.imageUri);
            bundle.putString("key_text_title", config.title);
            bundle.putString("key_btn_color", config.buttonColor);
            bundle.putString("key_btn_text", config.buttonText);
            bundle.putInt("key_layout_style", config.styleCode);
            ReenterGuideDialog dialog = new ReenterGuideDialog();
            dialog.setArguments(bundle);
            // Recorded before the show attempt, so it is set even when showing fails below.
            reenterDialogShowTime = System.currentTimeMillis();
            dialog.callback = new ReenterDialogCallback(runnable, fragmentActivity, game);
            FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
            // Committing a fragment after its state is saved throws IllegalStateException, so a
            // saved state skips the show. An exception from show itself is logged. In either case
            // the runnable runs afterwards.
            if (!fragmentActivity.isFinishing() && !fragmentActivity.isDestroyed() && supportFragmentManager != null
                    && !supportFragmentManager.isStateSaved()) {
                try {
                    dialog.show(supportFragmentManager, "");
                    return;
                } catch (IllegalStateException e) {
                    AppBrandLogger.eWithThrowable("__Reenter__Helper", "show reenter dialog exp", e);
                }
            }
            runSafely(runnable);
            return;
        }
        runSafely(runnable);
    }

    /**
     * Non-recursive calls and plain files go straight to deleteFile. For a directory, each child
     * is deleted first, depth first, and then the directory itself. The result is true only if
     * every delete succeeded, and the non-short-circuit & keeps deleting after a failure. A
     * recursive call on a missing path returns true, while the non-recursive call returns false.
     */
    public static boolean deleteRecursively(File file, boolean recursive) {
        if (recursive && !file.isFile()) {
            boolean directory = file.isDirectory();
            boolean result = true;
            if (directory) {
                File[] files = file.listFiles();
                boolean childrenDeleted = true;
                for (int i = 0; files != null && i < files.length; i++) {
                    childrenDeleted &= files[i].isFile() ? deleteFile(files[i]) : deleteRecursively(files[i], true);
                }
                result = childrenDeleted & deleteFile(file);
            }
            return result;
        }
        return deleteFile(file);
    }

    /**
     * Acts only in the main process. It reports the message as the start error code with an empty
     * message, then posts a dialog showing the retry-later text followed by the message.
     */
    public static void showLaunchFailDialog(Context context, String message) {
        if (MiniAppProcessUtils.isMainProcess(context)) {
            AppBrandLogger.e("LoadHelper", "showLoadFailDialog fail", new Throwable());
            reportStartError(message, "");
            StringBuilder builder = new StringBuilder()
                    .append(ResourceUtils.getString(MiniAppStringIds.microapp_m_little_app_load_failed_retry_late))
                    .append(message);
            AppbrandContext.mainHandler.post(new LaunchFailDialogTask(context, builder));
        }
    }

    /**
     * Four combinations matter. State 0 with a listener calls the listener at once. State 1 with a
     * response and no listener applies the response and calls every queued listener. State 1 with
     * a listener and no response queues the listener. Other combinations do nothing.
     */
    public static synchronized void applySettings(SettingsListener listener, SettingsResponse response) {
        if (settingsState == 0 && listener != null) {
            listener.onSettingsChanged();
        }
        if (settingsState == 1) {
            if (response != null && listener == null) {
                JSONObject responseJson = response.json;
                JSONObject settings;
                JSONObject data;
                // Only data.settings is merged. A response without it leaves the stored settings
                // unchanged but still records ctx_infos and vid_info.
                if (responseJson != null && (data = responseJson.optJSONObject("data")) != null) {
                    settings = data.optJSONObject("settings");
                } else {
                    settings = null;
                }
                Application applicationContext = AppbrandContext.getInst().getApplicationContext();
                if (applicationContext != null) {
                    JSONObject storedSettings = loadSettings(applicationContext);
                    // With nothing stored, the new settings are saved whole. Otherwise
                    // mergeSettings copies each known top-level group from the response over the
                    // stored one, and the stored object is saved.
                    if (storedSettings == null && settings != null) {
                        saveSettings(applicationContext, settings);
                    } else if (settings != null) {
                        mergeSettings(settings, storedSettings);
                        saveSettings(applicationContext, storedSettings);
                    }
                    Application currentContext = AppbrandContext.getInst().getApplicationContext();
                    if (currentContext != null) {
                        JSONObject json = response.json;
                        if (json != null) {
                            JSONObject dataJson = json.optJSONObject("data");
                            if (dataJson != null) {
                                // ctx_infos is written even when it is absent, as "" from
                                // optString, replacing any earlier value.
                                String ctxInfos = dataJson.optString("ctx_infos");
                                JSONObject vidJson = dataJson.optJSONObject("vid_info");
                                CommonUtils.getSharedPreferences(currentContext, "settings_config").edit()
                                        .putString("ctx_info", ctxInfos).apply();
                                if (vidJson != null) {
                                    vidInfo = vidJson;
                                    CommonUtils.getSharedPreferences(currentContext, "settings_config").edit()
                                            .putString("vid_info", vidJson.toString()).apply();
                                    AppBrandLogger.d("SettingsDAO", vidInfo);
                                    SharedPreferences preferences = CommonUtils.getSharedPreferences(currentContext,
                                            "appbrand_exposed_vid_list");
                                    SharedPreferences.Editor editor = preferences.edit();
                                    // Exposed-vid entries whose key is not in the new vid_info are
                                    // removed. With stored keys v1 and v2 and a vid_info holding
                                    // only v1, v2 is removed.
                                    if (preferences.getAll() != null) {
                                        for (String vid : preferences.getAll().keySet()) {
                                            if (!vidJson.has(vid)) {
                                                editor.remove(vid);
                                            }
                                        }
                                        editor.apply();
                                    }
                                }
                            }
                        }
                    }
                }
                // The listeners are called even when no application context was available and
                // nothing was saved.
                for (SettingsListener pending : pendingListeners) {
                    pending.onSettingsChanged();
                }
            } else if (response == null && listener != null) {
                // Queued listeners wait for the next applied response; see pendingListeners.
                pendingListeners.offer(listener);
            }
        }
    }

    /**
     * Appends "<millis> <type> <message>\n" to crash_history under getFilesDirPath, writing "null"
     * for null parts. For example, type "java" and message "oom" at time 123 add "123 java oom".
     * An IOException is printed and otherwise ignored.
     */
    public static void appendCrashHistory(Context context, String type, String message) {
        try {
            String line = new StringBuilder().append(System.currentTimeMillis()).append(" ")
                    .append(type == null ? "null" : type).append(" ").append(message == null ? "null" : message)
                    .append("\n").toString();
            writeFile(new File(getFilesDirPath(context), "crash_history"), line, true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * On API 26 and up this delegates to ShortcutManager. Older releases need the launcher's
     * install permission. They send the legacy INSTALL_SHORTCUT broadcast with the last of the
     * shortcut's intents and its label. With a sender, the broadcast is ordered so
     * ShortcutResultReceiver can notify it at the end. A true result only means the request was
     * sent.
     */
    public static boolean requestPinShortcut(Context context, PinShortcut shortcut, IntentSender sender) {
        if (Build.VERSION.SDK_INT >= 26) {
            return context.getSystemService(ShortcutManager.class).requestPinShortcut(shortcut.toShortcutInfo(), sender);
        }
        if (!isPinShortcutSupported(context)) {
            return false;
        }
        Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        Intent[] intents = shortcut.intents;
        intent.putExtra("android.intent.extra.shortcut.INTENT", intents[intents.length - 1])
                .putExtra("android.intent.extra.shortcut.NAME", shortcut.label.toString());
        ShortcutIcon icon = shortcut.icon;
        if (icon != null) {
            int type = icon.type;
            String extraKey = "android.intent.extra.shortcut.ICON";
            Parcelable parcelable;
            // Icon type 1 passes the bitmap as is. Type 2 treats the data as a Context and sends
            // an icon resource under ICON_RESOURCE. Type 5 builds a legacy bitmap through
            // ShortcutIcon.createLegacyIconBitmap. Any other type throws IllegalArgumentException.
            if (type != 1) {
                if (type != 2) {
                    if (type != 5) {
                        throw new IllegalArgumentException("Icon type not supported for intent shortcuts");
                    }
                    parcelable = ShortcutIcon.createLegacyIconBitmap((Bitmap) icon.data);
                } else {
                    parcelable = Intent.ShortcutIconResource.fromContext((Context) icon.data, 0);
                    extraKey = "android.intent.extra.shortcut.ICON_RESOURCE";
                }
            } else {
                parcelable = (Bitmap) icon.data;
            }
            intent.putExtra(extraKey, parcelable);
        }
        if (sender == null) {
            context.sendBroadcast(intent);
            return true;
        }
        context.sendOrderedBroadcast(intent, null, new ShortcutResultReceiver(sender), null, -1, null, null);
        return true;
    }

    /**
     * From API 19 the app-op is checked through reflection. The permission is mapped to an OP_
     * field name, and the hidden checkOp(int, int, String) is called for this package's uid. Any
     * reflection or lookup failure is logged and treated as granted. Below API 19 the
     * PackageManager grant decides.
     */
    public static boolean checkOpPermission(Context context, String permission) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 19) {
            try {
                // The two location permissions map to COARSE_LOCATION and FINE_LOCATION. Others
                // drop the "android.permission." prefix, so android.permission.CAMERA looks up
                // OP_CAMERA.
                String opName = "android.permission.ACCESS_COARSE_LOCATION".equals(permission) ? "COARSE_LOCATION"
                        : "android.permission.ACCESS_FINE_LOCATION".equals(permission) ? "FINE_LOCATION"
                        : permission.replaceFirst("android.permission.", "");
                AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService("appops");
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 1);
                Field field = AppOpsManager.class.getField("OP_" + opName);
                Method declaredMethod = AppOpsManager.class
                        .getDeclaredMethod("checkOp", int.class, int.class, String.class);
                declaredMethod.setAccessible(true);
                int mode = (Integer) declaredMethod.invoke(appOpsManager, field.getInt(appOpsManager),
                        packageInfo.applicationInfo.uid, packageInfo.packageName);
                // AppOpsManager modes 1 (ignored), 2 (errored) and 4 (foreground) count as denied.
                // Modes 0 (allowed) and 3 (default) count as granted.
                if (mode == 2 || mode == 1 || mode == 4) {
                    return false;
                }
            } catch (Exception e) {
                AppBrandLogger.e("MIUIPermissionUtils", "permission error code\uff1a", e);
            }
            return true;
        }
        // 0 is PackageManager.PERMISSION_GRANTED.
        return context.getPackageManager().checkPermission(permission, context.getPackageName()) == 0;
    }

    /**
     * Same pattern as getSettingsInt, reading a boolean with optBoolean.
     */
    public static boolean getSettingsBoolean(Context context, boolean defaultValue, Enum... keys) {
        JSONObject parent = getSettingsParent(context, keys);
        if (parent != null && keys.length > 0) {
            SettingsUsageTracker.Holder.INSTANCE.recordAccess(keys[0].toString());
            return parent.optBoolean(keys[keys.length - 1].toString(), defaultValue);
        }
        return defaultValue;
    }

    /**
     * Empty blacklist entries are dropped. A missing nativeOrH5 or liveNativeOrH5 becomes
     * Integer.MIN_VALUE, and missing strings become "" through optString.
     */
    public static SuffixMetaEntity parseSuffixMeta(JSONObject object) {
        String shieldPage = object.optString("shield_page");
        JSONArray array = object.optJSONArray("shareChannelBlackList");
        ArrayList<String> list = new ArrayList<>();
        if (array != null) {
            try {
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    String channel = array.optString(i);
                    if (!TextUtils.isEmpty(channel)) {
                        list.add(channel);
                    }
                }
            } catch (Exception e) {
                AppBrandLogger.e("SuffixMetaParser", e);
            }
        }
        SuffixMetaEntity entity = new SuffixMetaEntity();
        entity.shieldPage = shieldPage;
        entity.shareChannelBlackList = list;
        entity.nativeOrH5 = object.optInt("nativeOrH5", Integer.MIN_VALUE);
        object.optInt("is_new", 0);
        entity.liveNativeOrH5 = object.optInt("liveNativeOrH5", Integer.MIN_VALUE);
        entity.awemeUserId = object.optString("aweme_user_id");
        entity.awemeSecUserId = object.optString("aweme_sec_user_id");
        return entity;
    }

    // Prefixes the message with the caller's file, process id, method and line.
    public static String formatLogMessage(Object[] args) {
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        StackTraceElement element;
        String methodName;
        int lineNumber;
        String fileName;
        if (stackTrace.length > 2 && (element = stackTrace[2]) != null) {
            methodName = element.getMethodName();
            lineNumber = element.getLineNumber();
            fileName = element.getFileName();
        } else {
            lineNumber = -1;
            methodName = "unknown";
            fileName = "";
        }
        StringBuilder builder = StringBuilders.newBuilder(fileName, " (");
        // The pid is read once and cached in the static field.
        if (pid <= 0) {
            pid = android.os.Process.myPid();
        }
        builder.append(pid);
        builder.append(") [");
        builder.append(methodName);
        builder.append(':');
        builder.append(lineNumber);
        builder.append(']');
        for (Object arg : args) {
            builder.append(" ");
            if (arg != null) {
                builder.append(arg);
            } else {
                builder.append("null");
            }
        }
        return builder.toString();
    }

    /**
     * Ignored for a null activity or an empty schema. From API 23 it stops with a toast unless
     * WRITE_EXTERNAL_STORAGE is granted. Otherwise the schema goes to
     * AppbrandSupport.openAppbrand.
     */
    public static void openSchema(Activity activity, String schema) {
        if (activity != null && !TextUtils.isEmpty(schema)) {
            if (Build.VERSION.SDK_INT >= 23
                    && activity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                Toast.makeText(activity, "\u8bf7\u7533\u8bf7[WRITE_EXTERNAL_STORAGE]\u6743\u9650", 1).show();
                return;
            }
            AppbrandSupport.inst().openAppbrand(schema);
        }
    }

    /**
     * Does nothing without a chosen locale or a context. For an Activity, the application context
     * is updated too. The decor view's layout direction is then set to 1 (RTL) or 0 (LTR); when
     * the decor view does not exist yet, the direction is not set.
     */
    public static void applyLocale(Context context) {
        Locale locale = LocaleManager.getInstance().locale;
        if (locale == null) {
            return;
        }
        if (context == null) {
            return;
        }
        updateLocale(context, locale);
        if (context instanceof Activity) {
            updateLocale(context.getApplicationContext(), locale);
            View view = ((Activity) context).getWindow().peekDecorView();
            if (view != null) {
                view.setLayoutDirection(LocaleManager.getInstance().rtl ? 1 : 0);
            }
        }
    }

    /**
     * Returns a config only when all of these hold: image, title, button color and button text are
     * non-empty; count is above 0; the app is not in blackList; the stored record has a
     * non-negative count below that maximum; and more than 24 hours have passed since the last
     * showing. Every other path logs why and returns null. Reading the record can block for up to
     * 1.8 s.
     */
    public static ReenterDialogConfig loadReenterConfig(Context context, AppInfoEntity entity) {
        if (context != null && entity != null) {
            boolean game = entity.isGame();
            ReenterDialogConfig config = new ReenterDialogConfig();
            // Games read the TMG subtree of BDP_REENTER_TIPS, and other apps read the TMA subtree.
            JSONObject tips = game
                    ? getSettingsJson(context, new Enum[]{SettingsKey.BDP_REENTER_TIPS, SettingsKey.ReenterTips.TMG})
                    : getSettingsJson(context, new Enum[]{SettingsKey.BDP_REENTER_TIPS, SettingsKey.ReenterTips.TMA});
            // getSettingsJson can return null when the parent exists but the subtree does not, or
            // an empty object otherwise. In both cases the config's defaults stay unchanged,
            // because "{}" parses with nothing to read.
            String json = tips == null ? "" : tips.toString();
            AppBrandLogger.d("__Reenter__Helper", StringBuilders.concat("r64091: setting json: ", json));
            if (!TextUtils.isEmpty(json)) {
                try {
                    JSONObject object = new JSONObject(json);
                    config.imageUri = object.optString("image", config.imageUri);
                    config.buttonColor = object.optString("buttonColor", config.buttonColor);
                    config.buttonText = object.optString("buttonText", config.buttonText);
                    config.title = object.optString("title", config.title);
                    // A missing "count" gives 0, which fails the maxCount > 0 check below.
                    config.maxCount = object.optInt("count", 0);
                    JSONArray array = object.optJSONArray("blackList");
                    if (array != null && array.length() > 0) {
                        for (int i = 0; i < array.length(); i++) {
                            String appId = array.optString(i);
                            if (!TextUtils.isEmpty(appId)) {
                                config.blackList.add(appId);
                            }
                        }
                    }
                    config.styleCode = object.optInt("styleCode", 0);
                } catch (JSONException e) {
                    AppBrandLogger.e("__Reenter__Helper", e);
                }
            }
            if (!TextUtils.isEmpty(config.imageUri) && config.maxCount > 0 && !TextUtils.isEmpty(config.title)
                    && !TextUtils.isEmpty(config.buttonColor) && !TextUtils.isEmpty(config.buttonText)) {
                if (!config.blackList.isEmpty() && config.blackList.contains(entity.appId)) {
                    AppBrandLogger.d("__Reenter__Helper", "r64091: checkNull4Stop: app is in blacklist");
                    return null;
                }
                ReenterPreloadState record = loadReenterRecord(context);
                // Integer.MIN_VALUE marks a missing record in the log line below.
                int count = Integer.MIN_VALUE;
                if (record != null) {
                    count = entity.isGame() ? record.gameCount : record.appCount;
                    // A negative stored count is treated like a missing record.
                    if (count >= 0) {
                        config.count = count;
                        // For count 2, max 3 and a last showing 25 hours ago, the config is
                        // returned. At 23 hours, or with count 3, null is returned. 86400000 ms is
                        // 24 hours.
                        long currentTimeMillis = System.currentTimeMillis();
                        // At most once a day, up to the configured count.
                        if (count < config.maxCount && currentTimeMillis > record.lastShowTime + 86400000L) {
                            return config;
                        }
                        AppBrandLogger.d("__Reenter__Helper",
                                StringBuilders.newBuilder("r64091: checkNull4Stop: need't dialog(cnt=", count, ",max=")
                                .append(config.maxCount).append(";tg:").append(currentTimeMillis - record.lastShowTime)
                                .append(" )").toString());
                        return null;
                    }
                }
                AppBrandLogger.d("__Reenter__Helper",
                        "r64091: checkNull4Stop: can't dialog(cnt=" + count + ",cgf=" + record + ")");
                return null;
            }
            AppBrandLogger.d("__Reenter__Helper", "r64091: checkNull4Stop: " + config);
            return null;
        }
        AppBrandLogger.d("__Reenter__Helper",
                StringBuilders.newBuilder("r64091: checkNull4Stop: ctx null?").append(context == null)
                .append(", info null?").append(entity == null).toString());
        return null;
    }

    /**
     * Parses the JSON stored under key, removes one property and writes the result back
     * asynchronously. A missing key reads as "", which fails to parse and is reported with code
     * 1002 along with the property name.
     */
    public static void removeSuffixMetaProperty(Context context, String key, String propertyName) {
        try {
            SharedPreferences preferences = CommonUtils.getSharedPreferences(context, "appbrand_suffix_meta");
            JSONObject object = new JSONObject(preferences.getString(key, ""));
            object.remove(propertyName);
            preferences.edit().putString(key, object.toString()).apply();
        } catch (JSONException e) {
            AppBrandLogger.e("SuffixMetaStorage", e);
            String stackTraceString = Log.getStackTraceString(e);
            JSONObject object = new JSONObject();
            try {
                object.put("errorMsg", stackTraceString);
                object.put("propertyName", propertyName);
            } catch (JSONException e2) {
                AppBrandLogger.e("SuffixMetaMonitor", e2);
            }
            reportSuffixMeta(1002, object);
        }
    }

    /**
     * Returns the in-memory copy when it is set. Otherwise it parses SETTINGS_JSON from
     * preferences without caching it, so each call parses again until saveSettings runs. An empty
     * or unparsable value gives null.
     */
    public static JSONObject loadSettings(Context context) {
        if (settingsJson == null && CommonUtils.getSharedPreferences(context, "settings_config").contains("SETTINGS_JSON")) {
            String string = CommonUtils.getSharedPreferences(context, "settings_config").getString("SETTINGS_JSON", "");
            boolean empty = TextUtils.isEmpty(string);
            JSONObject object = null;
            if (empty) {
                return null;
            }
            try {
                object = new JSONObject(string);
            } catch (JSONException e) {
                AppBrandLogger.e("SettingsDAO", e);
            }
            return object;
        }
        return settingsJson;
    }

    /**
     * Updates the in-memory copy first, so loadSettings sees it at once, then persists it
     * asynchronously with apply.
     */
    public static void saveSettings(Context context, JSONObject settings) {
        FeatureFlagReader.settingsJson = settings;
        CommonUtils.getSharedPreferences(context, "settings_config").edit()
                .putString("SETTINGS_JSON", FeatureFlagReader.settingsJson.toString()).apply();
        AppBrandLogger.d("SettingsDAO", FeatureFlagReader.settingsJson);
    }

    /**
     * Builds a schema from the current empower protocol, the host and appId, then opens it through
     * openSchema, including that method's storage-permission check.
     */
    public static void openMiniApp(Activity activity, MicroSchemaEntity.Host host, String appId) {
        String schema = new MicroSchemaEntity.Builder().protocol(EmpowerSettings.current.protocol).host(host)
                .appId(appId).build().toSchema();
        EmpowerLog.info("tma_empower_game", "scheme---->" + schema);
        openSchema(activity, schema);
    }

    /**
     * Initializes one ad SDK. TTAdSdk is used when its config class is present and a config is
     * set. Only when that class is absent is TTVfSdk used, with its own config. An empty
     * exciting-video id only logs a message. Any exception is logged and swallowed.
     */
    public static void initAdSdk(EPConfig config) {
        try {
            Log.d("tma_empower_ad", "init ad ======== TTAdsdk \u5f00\u59cb\u521d\u59cb\u5316");
            Application applicationContext = AppbrandContext.getInst().getApplicationContext();
            EmpowerLog.debug("tma_empower_ad",
                    new StringBuilder().append("context ==null? ").append(applicationContext == null).toString());
            if (hasTTAdSdk()) {
                if (config.getTtAdConfig() != null) {
                    TTAdSdk.init(applicationContext, config.getTtAdConfig());
                }
            } else if (hasTTVfSdk() && config.getTtVfConfig() != null) {
                TTVfSdk.init(applicationContext, config.getTtVfConfig());
            }
            if (TextUtils.isEmpty(config.getExcitingVideoId())) {
                EmpowerLog.info("tma_empower_ad",
                        "\u6fc0\u52b1\u89c6\u9891id\u4e3a\u7a7a\uff0c\u8bf7\u8bbe\u7f6e\u6fc0\u52b1\u89c6\u9891id  EPConfig.excitingVideoId");
            }
        } catch (Exception e) {
            EmpowerLog.debug("tma_empower_ad", "init ad ======== exception");
            e.printStackTrace();
        }
    }

    /**
     * Only type 1 stores the data, under "tnc_config"; other types save an empty map. Exceptions
     * are swallowed.
     */
    public static void saveTncConfig(Context context, int type, String data) {
        try {
            HashMap<String, String> map = new LinkedHashMap<>();
            if (type == 1) {
                map.put("tnc_config", data);
            }
            AdLog.debug("MultiProcessFileUtils", "saveData = " + data);
            AdNetConfig.getInstance().saveData(context, map);
        } catch (Exception e) {}
    }

    /**
     * Returns a queue that is already running. It uses AdUrlStack when no stack is given, and a
     * disk cache in the reqQueue folder under the ad cache directory.
     */
    public static AdRequestQueue newRequestQueue(Context context, AdHttpStack stack) {
        AdHttpStack httpStack = stack == null ? new AdUrlStack() : stack;
        AdNetwork network = new AdNetwork(httpStack);
        File cacheDir = new File(AdNetConfig.getCacheDir(context), "reqQueue");
        AdRequestQueue queue = new AdRequestQueue(new AdDiskCache(cacheDir), network);
        // Any dispatchers already on the queue are told to quit and are interrupted before new
        // ones start, so no old dispatcher keeps serving the queues alongside the new ones.
        AdCacheDispatcher cacheDispatcher = queue.cacheDispatcher;
        if (cacheDispatcher != null) {
            cacheDispatcher.quit = true;
            cacheDispatcher.interrupt();
        }
        for (AdNetworkDispatcher dispatcher : queue.networkDispatchers) {
            if (dispatcher != null) {
                dispatcher.quit = true;
                dispatcher.interrupt();
            }
        }
        (queue.cacheDispatcher = new AdCacheDispatcher(queue.cacheQueue, queue.networkQueue, queue.cache,
                queue.delivery)).start();
        // One network dispatcher is started per slot in networkDispatchers, so the array length
        // set by AdRequestQueue decides the number of threads.
        for (int i = 0; i < queue.networkDispatchers.length; i++) {
            AdNetworkDispatcher dispatcher = new AdNetworkDispatcher(queue.networkQueue, queue.network, queue.cache,
                    queue.delivery);
            queue.networkDispatchers[i] = dispatcher;
            dispatcher.start();
        }
        return queue;
    }

    /**
     * Null or empty content writes nothing and does not create the file. Missing parent
     * directories are created, and append chooses between appending and overwriting. Write errors
     * propagate, while close errors are ignored. The bytes use the platform default charset.
     */
    public static void writeFile(File file, String content, boolean append) throws IOException {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        file.getParentFile().mkdirs();
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(file, append);
            stream.write(content.getBytes());
            stream.flush();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Throwable e) {}
            }
        }
    }

    /**
     * Returns null when eventName is empty. params is carried as its JSON string. A non-numeric
     * callbackId is logged, and the event keeps its default id.
     */
    public static WebViewEvent createWebViewEvent(String eventName, String callbackId, boolean flag, JSONObject params) {
        boolean empty = TextUtils.isEmpty(eventName);
        if (!empty) {
            WebViewEvent event = new WebViewEvent(eventName, flag, params != null ? params.toString() : null);
            if (!TextUtils.isEmpty(callbackId)) {
                try {
                    event.callbackId = Long.parseLong(callbackId);
                } catch (NumberFormatException e) {
                    NpthLogger.logException(e);
                }
            }
            return event;
        }
        if (NpthLogger.enabled) {
            NpthLogger.log("WebViewJsUtil no event name, ignore " + eventName, null);
        }
        return null;
    }

    /**
     * Builds a cache entry from the response headers, or returns null when Cache-Control contains
     * no-cache or no-store. softTtl and ttl are absolute times in ms, and 0 means already expired.
     */
    public static AdCacheEntry parseCacheHeaders(AdNetworkResponse response) {
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, String> headers = response.headers;
        String dateHeader = headers.get("Date");
        long serverDate;
        if (dateHeader != null) {
            serverDate = parseDateAsEpoch(dateHeader);
        } else {
            serverDate = 0L;
        }
        String cacheControl = headers.get("Cache-Control");
        boolean mustRevalidate = false;
        long maxAge;
        long staleWhileRevalidate;
        boolean hasCacheControl;
        if (cacheControl != null) {
            String[] tokens = cacheControl.split(",", 0);
            maxAge = 0L;
            staleWhileRevalidate = 0L;
            for (int i = 0; i < tokens.length; i++) {
                String token = tokens[i].trim();
                // Either of these tokens anywhere in the list rejects caching, even when max-age
                // appears earlier.
                if (token.equals("no-cache") || token.equals("no-store")) {
                    return null;
                }
                // Unparsable numbers are ignored and leave the value at 0. The substring offsets
                // skip "max-age=" (8 characters) and "stale-while-revalidate=" (23 characters).
                if (token.startsWith("max-age=")) {
                    try {
                        maxAge = Long.parseLong(token.substring(8));
                    } catch (Exception e) {}
                } else if (token.startsWith("stale-while-revalidate=")) {
                    try {
                        staleWhileRevalidate = Long.parseLong(token.substring(23));
                    } catch (Exception e) {}
                } else if (token.equals("must-revalidate") || token.equals("proxy-revalidate")) {
                    mustRevalidate = true;
                }
            }
            hasCacheControl = true;
        } else {
            hasCacheControl = false;
            maxAge = 0L;
            staleWhileRevalidate = 0L;
        }
        String expiresHeader = headers.get("Expires");
        long serverExpires;
        if (expiresHeader != null) {
            serverExpires = parseDateAsEpoch(expiresHeader);
        } else {
            serverExpires = 0L;
        }
        String lastModifiedHeader = headers.get("Last-Modified");
        long lastModified = lastModifiedHeader != null ? parseDateAsEpoch(lastModifiedHeader) : 0L;
        String etag = headers.get("ETag");
        long softExpire;
        long finalExpire;
        // With Cache-Control present, Expires is ignored. For now = 1,000,000 and "max-age=60,
        // stale-while-revalidate=30", softTtl is 1,060,000 and ttl is 1,090,000. With
        // must-revalidate or proxy-revalidate, ttl equals softTtl.
        if (hasCacheControl) {
            softExpire = currentTimeMillis + maxAge * 1000L;
            if (mustRevalidate) {
                finalExpire = softExpire;
            } else {
                finalExpire = staleWhileRevalidate * 1000L + softExpire;
            }
        } else {
            finalExpire = 0L;
            // Without Cache-Control, the span from Date to Expires is added to the local clock, so
            // server clock skew does not shift it. Date T and Expires T + 120 s give now + 120,000
            // for both values. A missing Date, or an Expires before Date, leaves both at 0.
            if (serverDate > 0L && serverExpires >= serverDate) {
                softExpire = currentTimeMillis + (serverExpires - serverDate);
                finalExpire = softExpire;
            } else {
                softExpire = 0L;
            }
        }
        AdCacheEntry entry = new AdCacheEntry();
        entry.statusCode = response.statusCode;
        entry.data = response.data;
        entry.etag = etag;
        entry.softTtl = softExpire;
        entry.ttl = finalExpire;
        entry.serverDate = serverDate;
        entry.lastModified = lastModified;
        entry.responseHeaders = headers;
        entry.allResponseHeaders = response.allHeaders;
        return entry;
    }

    /**
     * Works like getNetworkTypeName but with a coarser mapping. Only the 3G codes and 13 (LTE) are
     * named, and 2G and other codes become "mobile". Any throwable also gives "mobile", and no
     * network gives "" rather than null.
     */
    public static String getCrashNetworkType(Context context) {
        NetworkType networkType;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            if (connectivityManager == null) {
                networkType = NetworkType.NONE;
            } else {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                    int type = activeNetworkInfo.getType();
                    if (1 == type) {
                        networkType = NetworkType.WIFI;
                    } else if (type == 0) {
                        switch (((TelephonyManager) context.getSystemService("phone")).getNetworkType()) {
                            case 3:
                            case 5:
                            case 6:
                            case 8:
                            case 9:
                            case 10:
                            case 12:
                            case 14:
                            case 15:
                                networkType = NetworkType.MOBILE_3G;
                                break;
                            case 13:
                                networkType = NetworkType.MOBILE_4G;
                                break;
                            default:
                                networkType = NetworkType.MOBILE;
                                break;
                        }
                    } else {
                        networkType = NetworkType.MOBILE;
                    }
                } else {
                    networkType = NetworkType.NONE;
                }
            }
        } catch (Throwable e) {
            networkType = NetworkType.MOBILE;
        }
        try {
            switch (networkType) {
                case WIFI:
                    return "wifi";
                case MOBILE_2G:
                    return "2g";
                case MOBILE_3G:
                    return "3g";
                case MOBILE_4G:
                    return "4g";
                case MOBILE:
                    return "mobile";
                default:
                    break;
            }
        } catch (Exception e) {}
        return "";
    }

    /**
     * Joins the encoded path and query. "/a/b" with query "x=1" gives "/a/b?x=1", and a null query
     * gives the path alone.
     */
    public static String requestPath(RequestUrl url) {
        String path = url.encodedPath();
        String query = url.encodedQuery();
        return query != null ? path + "?" + query : path;
    }

    /**
     * Logs only when NpthConfig.debug is on.
     */
    public static void logNpthError(Throwable throwable) {
        if (NpthConfig.debug) {
            Log.e("npth", "NPTH Catch Error", throwable);
        }
    }

    /**
     * Walks at most 21 throwables of the cause chain looking for a StackOverflowError. One deeper
     * in the chain is not seen, and the standard printer is used. A null throwable, or any
     * exception while printing, yields "".
     */
    public static String getStackTraceString(Throwable throwable) {
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        boolean stackOverflow = false;
        int depth = 0;
        Throwable cause = throwable;
        try {
            // Stack overflow traces are huge, so they get the size-limited printer.
            while (cause != null) {
                if (cause instanceof StackOverflowError) {
                    stackOverflow = true;
                    break;
                }
                if (depth > 20) {
                    break;
                }
                cause = cause.getCause();
                depth++;
            }
            if (stackOverflow) {
                printStackTraceSafely(throwable, printWriter);
            } else {
                throwable.printStackTrace(printWriter);
            }
            return writer.toString();
        } catch (Exception e) {
            return "";
        } finally {
            printWriter.close();
        }
    }

    /**
     * False when the file is missing or the delete fails.
     */
    public static boolean deleteFile(File file) {
        return file.exists() && file.delete();
    }

    /**
     * Returns {"thread_all_count": N, "thread_stacks": [{"thread_name": "main(1)", "thread_stack":
     * ["cls.method(line)", ...]}, ...]}. thread_all_count counts every thread, including those
     * filtered out below. Any throwable gives null.
     */
    public static JSONObject dumpAllThreadStacks(String ignoredThreadName) {
        try {
            Map<Thread, StackTraceElement[]> allStackTraces = Thread.getAllStackTraces();
            JSONObject object = new JSONObject();
            if (allStackTraces == null) {
                return null;
            }
            object.put("thread_all_count", allStackTraces.size());
            JSONArray array = new JSONArray();
            for (Map.Entry<Thread, StackTraceElement[]> entry : allStackTraces.entrySet()) {
                JSONObject threadJson = new JSONObject();
                Thread thread = entry.getKey();
                String name = thread.getName();
                // A thread is skipped when its name is in CrashUtils.ThreadFilter.NAMES or starts
                // with one of those names.
                Set<String> ignoredNames = CrashUtils.ThreadFilter.NAMES;
                boolean ignored = ignoredNames.contains(name);
                if (!ignored) {
                    for (String prefix : ignoredNames) {
                        if (!TextUtils.isEmpty(name) && name.startsWith(prefix)) {
                            ignored = true;
                            break;
                        }
                    }
                }
                // A non-null ignoredThreadName also skips threads whose name equals it, starts
                // with it or ends with it.
                if (!ignored && (ignoredThreadName == null || !ignoredThreadName.equals(name)
                        && !name.startsWith(ignoredThreadName) && !name.endsWith(ignoredThreadName))) {
                    threadJson.put("thread_name", thread.getName() + "(" + thread.getId() + ")");
                    StackTraceElement[] stack = entry.getValue();
                    boolean hasStack;
                    if (stack != null) {
                        JSONArray stackArray = new JSONArray();
                        for (StackTraceElement element : stack) {
                            stackArray.put(element.getClassName() + "." + element.getMethodName() + "("
                                    + element.getLineNumber() + ")");
                        }
                        threadJson.put("thread_stack", stackArray);
                        // Threads whose stack array is empty are left out. A thread with a null
                        // stack is kept, with its name only.
                        hasStack = stackArray.length() > 0;
                    } else {
                        hasStack = true;
                    }
                    if (hasStack) {
                        array.put(threadJson);
                    }
                }
            }
            object.put("thread_stacks", array);
            return object;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * The CrashLogJava folder under getFilesDirPath. The directory is not created here.
     */
    public static File getJavaCrashLogDir(Context context) {
        return new File(getFilesDirPath(context), "CrashLogJava");
    }

    /**
     * Joins frames start through start + count - 1 with spaces, clipped to the trace length. With
     * 10 frames, start 8 and count 5, frames 8 and 9 are joined. A start at or past the end gives
     * "".
     */
    public static final String getStackInfo(Throwable throwable, int start, int count) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        StringBuilder stackInfoBuilder = new StringBuilder();
        int end = count + start;
        if (end > stackTrace.length) {
            end = stackTrace.length;
        }
        for (int i = start; i < end; i++) {
            if (i > start) {
                stackInfoBuilder.append(" ");
            }
            stackInfoBuilder.append(stackTrace[i]);
        }
        return stackInfoBuilder.toString();
    }

    /**
     * Parses the HTTP date form "EEE, dd MMM yyyy HH:mm:ss zzz" in the US locale and GMT. A new
     * formatter is made per call because SimpleDateFormat is not thread-safe. A failure is logged
     * and returns 0, which parseCacheHeaders treats as absent.
     */
    public static long parseDateAsEpoch(String dateStr) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            return format.parse(dateStr).getTime();
        } catch (Throwable e) {
            AdNetLog.error(e, "Unable to parse dateStr: %s, falling back to 0", dateStr);
            return 0L;
        }
    }

    /**
     * For Content-Type "text/html; charset=UTF-8" this returns "UTF-8". Only parameters after the
     * first ';' are checked. The name must be exactly lowercase "charset" with no spaces around
     * '=', and quotes are kept. No header or no match gives defaultCharset.
     */
    public static String parseCharset(Map<String, String> headers, String defaultCharset) {
        String contentType = headers.get("Content-Type");
        if (contentType != null) {
            String[] params = contentType.split(";", 0);
            for (int i = 1; i < params.length; i++) {
                String[] pair = params[i].trim().split("=", 0);
                if (pair.length == 2 && pair[0].equals("charset")) {
                    return pair[1];
                }
            }
        }
        return defaultCharset;
    }

    // Prints at most 256 frames per throwable.
    public static void printStackTraceSafely(Throwable throwable, PrintWriter writer) {
        // A null throwable or a null writer prints nothing.
        if (throwable != null && writer != null) {
            CrashUtils.WriterWrapper wrapper = new CrashUtils.WriterWrapper(writer);
            // Identity set of the throwables already printed, so a cause or suppressed cycle
            // prints a CIRCULAR REFERENCE line instead of recursing forever.
            Set<Throwable> dejaVu = Collections.newSetFromMap(new IdentityHashMap<>());
            dejaVu.add(throwable);
            // Holding the writer's lock keeps lines from other threads out of the middle of this
            // trace.
            synchronized (wrapper.writer) {
                wrapper.writer.println(throwable);
                StackTraceElement[] stackTrace = throwable.getStackTrace();
                int i = 0;
                // The counter check runs before each frame is printed, so frames 0 through 256
                // print. For 300 frames, that is 257 lines followed by "... skip 43 lines".
                for (StackTraceElement element : stackTrace) {
                    if (i > 256) {
                        String line = "\t... skip " + (stackTrace.length - i) + " lines";
                        wrapper.writer.println((Object) line);
                        break;
                    }
                    String line = "\tat " + element;
                    wrapper.writer.println((Object) line);
                    i++;
                }
                // Suppressed throwables are printed only on API 19 and up, indented one tab.
                if (Build.VERSION.SDK_INT >= 19) {
                    Throwable[] suppressed = throwable.getSuppressed();
                    for (Throwable suppressedThrowable : suppressed) {
                        printEnclosedStackTrace(suppressedThrowable, wrapper, stackTrace, "Suppressed: ", "\t", dejaVu);
                    }
                }
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    printEnclosedStackTrace(cause, wrapper, stackTrace, "Caused by: ", "", dejaVu);
                }
            }
        }
    }

    /**
     * Prints a cause or suppressed throwable in the same layout Java's own printer uses: a header
     * with the caption and prefix, the frames not shared with the enclosing trace, then "... N
     * more" for the shared tail. It recurses into its own suppressed and cause entries with the
     * same dejaVu set.
     */
    public static void printEnclosedStackTrace(Throwable throwable, CrashUtils.WriterWrapper wrapper,
            StackTraceElement[] enclosingTrace, String caption, String prefix, Set<Throwable> dejaVu) {
        if (dejaVu.contains(throwable)) {
            String line = "\t[CIRCULAR REFERENCE:" + throwable + "]";
            wrapper.writer.println((Object) line);
        } else {
            dejaVu.add(throwable);
            StackTraceElement[] stackTrace = throwable.getStackTrace();
            // Both traces are capped at 256 frames for comparison and printing. Frames beyond the
            // cap are reported by the skip line below.
            int traceSize = Math.min(stackTrace.length, 256);
            int enclosingSize = Math.min(enclosingTrace.length, 256);
            int lastIndex = traceSize - 1;
            int enclosingIndex = enclosingSize - 1;
            int index;
            // Walks back from the last frames while both traces match. A 10-frame cause whose last
            // 4 frames equal the enclosing trace's last 4 stops at index 5, so frames 0 to 5
            // print, followed by "... 4 more".
            for (index = lastIndex; index >= 0 && enclosingIndex >= 0
                    && stackTrace[index].equals(enclosingTrace[enclosingIndex]); index--, enclosingIndex--) {}
            int framesInCommon = lastIndex - index;
            String header = prefix + caption + throwable;
            wrapper.writer.println((Object) header);
            for (int i = 0; i <= index; i++) {
                String line = StringBuilders.newBuilder(prefix, "\tat ").append(stackTrace[i]).toString();
                wrapper.writer.println((Object) line);
            }
            if (traceSize < stackTrace.length) {
                String line = StringBuilders.newBuilder("\t... skip ").append(stackTrace.length - traceSize)
                        .append(" lines").toString();
                wrapper.writer.println((Object) line);
            }
            if (framesInCommon != 0) {
                String line = prefix + "\t... " + framesInCommon + " more";
                wrapper.writer.println((Object) line);
            }
            if (Build.VERSION.SDK_INT >= 19) {
                Throwable[] suppressed = throwable.getSuppressed();
                for (Throwable suppressedThrowable : suppressed) {
                    printEnclosedStackTrace(suppressedThrowable, wrapper, stackTrace, "Suppressed: ",
                            StringBuilders.concat(prefix, "\t"), dejaVu);
                }
            }
            Throwable cause = throwable.getCause();
            if (cause != null) {
                printEnclosedStackTrace(cause, wrapper, stackTrace, "Caused by: ", prefix, dejaVu);
            }
        }
    }

    /**
     * Overwrites fileName in dir with {"url", "body", "dump_file": "", "encrypt"}, creating dir if
     * needed. The absolute path is returned even when the write failed. readDumpInfo reads the
     * same fields back.
     */
    public static String writeDumpFile(File dir, String fileName, String url, JSONObject body, boolean encrypt) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        JSONObject object = new JSONObject();
        try {
            object.put("url", url);
            object.put("body", body);
            object.put("dump_file", "");
            object.put("encrypt", encrypt);
            writeFile(file, object.toString(), false);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    /**
     * Returns the cached value once one has been read. On failure it returns 2.0 without caching,
     * so the next call tries again.
     */
    public static float getDensity(Context context) {
        float cachedDensity = FeatureFlagReader.density;
        if (cachedDensity >= 0.0F) {
            return cachedDensity;
        }
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
            return FeatureFlagReader.density = metrics.density;
        } catch (Exception e) {
            return 2.0F;
        }
    }

    /**
     * Rounds half up for positive values: density 2.75 and 10 dp give 27.5 + 0.5 = 28.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (getDensity(context) * dp + 0.5F);
    }

    /**
     * Uses the activity's own WindowManager when given an Activity, and the system service
     * otherwise. Returns null when no manager is available.
     */
    public static Display getDisplay(Context context) {
        WindowManager windowManager;
        if (context instanceof Activity) {
            windowManager = ((Activity) context).getWindowManager();
        } else {
            windowManager = (WindowManager) context.getSystemService("window");
        }
        if (windowManager != null) {
            return windowManager.getDefaultDisplay();
        }
        return null;
    }

    /**
     * Parameter types come from each argument's runtime class. A method declared with int or with
     * an interface type therefore does not match (an int argument boxes to Integer), and a null
     * argument fails. Every throwable is rethrown unchecked through sneakyThrow. This includes the
     * InvocationTargetException that wraps the target's own exception.
     */
    public static Object invokeStatic(String className, String methodName, Object... args) {
        try {
            Class<?> targetClass = Class.forName(className);
            Class[] types = new Class[args.length];
            int length = args.length;
            for (int i = 0; i < length; i++) {
                types[i] = args[i].getClass();
            }
            Method method = targetClass.getMethod(methodName, types);
            method.setAccessible(true);
            return method.invoke(null, args);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns "language=en" for an English locale, and "" when there is no current locale.
     */
    public static String getLanguageQuery() {
        Locale locale = LocaleManager.getInstance().getCurrentLocale();
        if (locale == null) {
            return "";
        }
        String query = StringBuilders.newBuilder("language=").append(locale.getLanguage()).toString();
        AppBrandLogger.d("LanguageUtils", StringBuilders.concat("append query lang:", query));
        return query;
    }

    /**
     * For package com.example.app and name "lock", returns "#com.example.app_lock#".
     */
    public static String buildPackageKey(Context context, String name) {
        return StringBuilders.newBuilder("#").append(context.getPackageName()).append("_").append(name).append("#")
                .toString();
    }

    /**
     * Serializes through a Parcel and Base64 with DEFAULT flags, which insert line breaks.
     * deserializeAppInfo reverses this, so both sides need the same AppInfoEntity parcel layout.
     * Null gives "".
     */
    public static String serializeAppInfo(AppInfoEntity entity) {
        if (entity == null) {
            return "";
        }
        Parcel parcel = Parcel.obtain();
        entity.writeToParcel(parcel, 0);
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        return Base64.encodeToString(bytes, 0);
    }

    /**
     * Decodes encoded as UTF-8 and splits it at the first separator into two parts. When both
     * parts are non-empty, a non-empty result from EventReporter.replacePair replaces original.
     * contains checks the separator literally, while split treats it as a regular expression. For
     * a decoded "foo#bar" with separator "#", replacePair gets "foo", "bar" and original. An empty
     * encoded value returns original unchanged.
     */
    public static String applyEncodedReplacement(String original, String encoded, String separator) {
        if (TextUtils.isEmpty(encoded)) {
            return original;
        }
        String decoded = new String(Base64.decode(encoded, 0), StandardCharsets.UTF_8);
        if (!decoded.contains(separator)) {
            return original;
        }
        String[] parts = decoded.split(separator, 2);
        if (parts.length == 2 && !TextUtils.isEmpty(parts[0]) && !TextUtils.isEmpty(parts[1])) {
            String replaced = EventReporter.replacePair(parts[0], parts[1], original);
            if (!TextUtils.isEmpty(replaced)) {
                original = replaced;
            }
        }
        return original;
    }

    /**
     * Results start with "success: " or "fail: ". isSuccessResult tests for the first prefix.
     */
    public static String buildResult(boolean success, String message) {
        return new StringBuilder().append(success ? "success: " : "fail: ").append(message).toString();
    }

    /**
     * Adds the common monitor params through EventReporter without app info. On any exception it
     * returns the object as passed.
     */
    public static JSONObject fillMonitorCommon(JSONObject object) {
        try {
            return EventReporter.appendCommonParams(object, (AppInfoEntity) null);
        } catch (Exception e) {
            AppBrandLogger.d("AppBrandMonitor", e.getMessage());
            return object;
        }
    }

    /**
     * Copies each top-level group named in SettingsKey from source into target, replacing the
     * whole group rather than merging inside it. Keys not in SettingsKey and non-object values are
     * ignored. Stored {A:{x:1}, B:{y:2}} with source {A:{x:5}} becomes {A:{x:5}, B:{y:2}}. Returns
     * the mutated target.
     */
    public static JSONObject mergeSettings(JSONObject source, JSONObject target) {
        for (SettingsKey key : SettingsKey.values()) {
            JSONObject value = source.optJSONObject(key.toString());
            if (value != null) {
                try {
                    target.put(key.toString(), value);
                } catch (JSONException e) {
                    AppBrandLogger.e("SettingsDataHandler", e);
                }
            }
        }
        return target;
    }

    /**
     * Sends to mp_suffix_meta. The codes used here are 1000 for reportSuffixMetaError, 1001 for
     * save failures and 1002 for removal failures. Exceptions are logged, not thrown.
     */
    public static void reportSuffixMeta(int code, JSONObject object) {
        try {
            reportMonitor("mp_suffix_meta", code, object);
        } catch (Exception e) {
            AppBrandLogger.e("SuffixMetaMonitor", e);
        }
    }

    /**
     * Sets both the legacy locale field and setLocale, then pushes the configuration to the
     * resources with the current display metrics. A null locale, context or configuration does
     * nothing.
     */
    public static void updateLocale(Context context, Locale locale) {
        if (locale == null) {
            return;
        }
        if (context == null) {
            return;
        }
        Configuration configuration = context.getResources().getConfiguration();
        if (configuration == null) {
            return;
        }
        configuration.locale = locale;
        configuration.setLocale(locale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }

    /**
     * May be called once; a second call throws IllegalArgumentException. Until it runs,
     * refreshSettings does nothing and addSettingsListener calls listeners at once. It also
     * creates pendingListeners, which applySettings needs before its refresh branch runs.
     */
    public static synchronized void initSettings(SettingsProvider provider) {
        if (FeatureFlagReader.settingsProvider != null) {
            throw new IllegalArgumentException("Settings \u53ea\u80fd\u521d\u59cb\u5316\u4e00\u6b21");
        }
        FeatureFlagReader.settingsProvider = provider;
        pendingListeners = new ConcurrentLinkedQueue<>();
    }

    /**
     * A null callback is ignored.
     */
    public static <T> void notifyFailure(ApiCallback<T> callback, int code, String message) {
        if (callback == null) {
            return;
        }
        callback.onError(code, message);
    }

    /**
     * A null callback is ignored.
     */
    public static <T> void notifySuccess(ApiCallback<T> callback, T result) {
        if (callback == null) {
            return;
        }
        callback.onSuccess(result);
    }

    /**
     * Outside a refresh, the listener is called once right away. During a refresh it is queued and
     * called after each applied response.
     */
    public static synchronized void addSettingsListener(SettingsListener listener) {
        applySettings(listener, null);
    }

    /**
     * Runs synchronously only when async is false and the caller is off the main thread. On the
     * main thread the task goes to the executor, wrapped in TaskRunnable.
     */
    public static void runTask(BackgroundTask task, TaskExecutor executor, boolean async) {
        if (!async && !isMainThread()) {
            task.perform();
        } else {
            executor.execute(new TaskRunnable(task));
        }
    }

    /**
     * Makes sure the file exists, then writes the record while holding an exclusive FileLock on
     * it. This keeps other processes that take the same lock from interleaving their writes.
     * Passing false means a newly created file is not first filled with an empty record.
     */
    public static void writeReenterRecord(File file, ReenterPreloadState record) {
        TimeMeter meter = TimeMeter.newAndStart();
        if (failedToPrepareFile(file, false)) {
            return;
        }
        FileLock lock = null;
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(file, "rw");
            lock = randomAccessFile.getChannel().lock();
            record.writeTo(file);
        } catch (IOException e) {
            AppBrandLogger.e("__Reenter__Helper", e);
        } finally {
            // The lock is released before the file is closed, and failures in either step are
            // logged.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException e) {
                    AppBrandLogger.e("__Reenter__Helper", e);
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    AppBrandLogger.e("__Reenter__Helper", e);
                }
            }
        }
        AppBrandLogger.d("__Reenter__Helper", "r64091: writeT2File: " + record + ", ms: " + TimeMeter.stop(meter));
    }

    /**
     * A null runnable is ignored.
     */
    public static void removeMainCallbacks(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        AppbrandContext.mainHandler.removeCallbacks(runnable);
    }

    /**
     * A delay of 0 or less goes through runOnMainThread, so on the main thread the runnable runs
     * before this returns. Positive delays are posted.
     */
    public static void postMainDelayed(Runnable runnable, long delayMillis) {
        if (delayMillis <= 0L) {
            runOnMainThread(runnable);
            return;
        }
        AppbrandContext.mainHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * Reported with code 1000 under mp_suffix_meta.
     */
    public static void reportSuffixMetaError(String message) {
        JSONObject object = new JSONObject();
        try {
            object.put("errorMsg", message);
        } catch (JSONException e) {
            AppBrandLogger.e("SuffixMetaMonitor", e);
        }
        reportSuffixMeta(1000, object);
    }

    /**
     * tma_event is added only for a non-empty event, but the report is sent either way.
     */
    public static void reportPreloadCase(String event, int code) {
        JSONObject object = new JSONObject();
        if (!TextUtils.isEmpty(event)) {
            try {
                object.put("tma_event", event);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        reportMonitor("mp_preload_case", code, object);
    }

    /**
     * App info comes from currentAppInfo, and the common params are added to object before
     * MonitorReporter.reportStatus.
     */
    public static void reportMonitor(String serviceName, int code, JSONObject object) {
        MonitorReporter.reportStatus(currentAppInfo(), serviceName, code, fillMonitorCommon(object));
    }

    /**
     * Reported under mp_start_error with code 5000. A JSON failure is logged, and the partial
     * object is still sent.
     */
    public static void reportStartError(String errorCode, String errorMessage) {
        JSONObject object = new JSONObject();
        try {
            object.put("errCode", errorCode);
            object.put("errMsg", errorMessage);
        } catch (Exception e) {
            AppBrandLogger.eWithThrowable("LoadHelper", "openMiniAppActivity", e);
        }
        reportMonitor("mp_start_error", 5000, object);
    }

    /**
     * Reported under mp_special_error with code 9400, with a null extraInfo sent as "". The report
     * sits inside the try, so it is not sent when building the JSON fails.
     */
    public static void reportSpecialError(String name, String errorMessage, String extraInfo) {
        JSONObject object = new JSONObject();
        try {
            object.put("name", name);
            object.put("err_msg", errorMessage);
            object.put("extra_info", extraInfo == null ? "" : extraInfo);
            reportMonitor("mp_special_error", 9400, object);
        } catch (JSONException e) {}
    }

    /**
     * Dropped when no eventUploadCallback is set.
     */
    public static void uploadEvent(String event, JSONObject params) {
        if (eventUploadCallback != null) {
            eventUploadCallback.onEvent(event, params);
        }
    }

    /**
     * Only extra gets the common params; category and metric go through as given.
     */
    public static void reportMonitorEvent(String serviceName, JSONObject category, JSONObject metric,
            JSONObject extra) {
        MonitorReporter.reportEvent(currentAppInfo(), serviceName, category, metric, fillMonitorCommon(extra));
    }

    /**
     * Unlike info, warn and error, nothing reaches the monitor outside debug or local test, and
     * the message is not even formatted.
     */
    public static void debug(String tag, Object... args) {
        if (isDebugOrLocalTest()) {
            String message = formatLogMessage(args);
            Log.d(tag, message);
            getEnabledMonitor().debug(tag, message);
        }
    }

    /**
     * Probes once for the class miui.os.Build and caches the answer, including a negative one.
     */
    public static boolean isMiui() {
        if (!miuiChecked) {
            try {
                Class.forName("miui.os.Build");
                miui = true;
            } catch (Exception e) {
                AppBrandLogger.w("DevicesUtil", e);
            }
            miuiChecked = true;
        }
        return miui;
    }

    /**
     * Below API 26, support is judged only by whether the app holds the launcher's
     * INSTALL_SHORTCUT permission (0 is PERMISSION_GRANTED).
     */
    public static boolean isPinShortcutSupported(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            return context.getSystemService(ShortcutManager.class).isRequestPinShortcutSupported();
        }
        return ContextCompat.checkSelfPermission(context, "com.android.launcher.permission.INSTALL_SHORTCUT") == 0;
    }

    // Returns true when the file is missing or cannot be created; a new file gets an empty record if requested.
    public static boolean failedToPrepareFile(File file, boolean writeEmptyRecord) {
        // An existing file returns false without writing. When createNewFile returns false because
        // the file appeared in the meantime, false is still returned and no record is written.
        if (file == null) {
            return true;
        }
        if (file.exists()) {
            return false;
        }
        try {
            if (file.createNewFile() && writeEmptyRecord) {
                writeReenterRecord(file, new ReenterPreloadState());
            }
            return false;
        } catch (IOException e) {
            AppBrandLogger.e("__Reenter__Helper", e);
            return true;
        }
    }

    /**
     * A null permission throws IllegalArgumentException. When the platform check throws, this
     * returns -1 (PERMISSION_DENIED) on API 23 and up, and 0 (PERMISSION_GRANTED) below.
     */
    public static int checkPermission(Context context, String permission) {
        if (permission == null) {
            throw new IllegalArgumentException("permission is null");
        }
        try {
            return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
        } catch (Throwable e) {
            e.printStackTrace();
            if (Build.VERSION.SDK_INT >= 23) {
                return -1;
            }
            return 0;
        }
    }

    /**
     * "Undefined", "NULL" and "" give null, while "x" is returned unchanged.
     */
    public static String nullIfUndefined(String value) {
        return isUndefined(value) ? null : value;
    }

    /**
     * Walks every key but the last and returns the object holding the last key. Keys (A, B, C)
     * give settings[A][B], and a single key gives the whole settings object. Returns null when no
     * settings are stored, keys is empty, or a level is missing or not an object.
     */
    public static JSONObject getSettingsParent(Context context, Enum... keys) {
        JSONObject object = loadSettings(context);
        if (object != null && keys.length > 0) {
            int length = keys.length;
            for (int i = 0; i < length - 1; i++) {
                if (object == null) {
                    return null;
                }
                object = object.optJSONObject(keys[i].toString());
            }
            return object;
        }
        return null;
    }

    /**
     * Sends {"status", "detail"} through uploadEvent.
     */
    public static void uploadStatusEvent(String event, String status, String detail) {
        JSONObject object = new JSONObject();
        try {
            object.put("status", status);
            object.put("detail", detail);
        } catch (JSONException e) {
            AppBrandLogger.e("EventUploadUtils", e);
        }
        uploadEvent(event, object);
    }

    /**
     * Writes to Logcat only in debug or local test, but the enabled monitor always gets the
     * message.
     */
    public static void error(String tag, Object... args) {
        String message = formatLogMessage(args);
        if (isDebugOrLocalTest()) {
            Log.e(tag, message);
        }
        getEnabledMonitor().error(tag, message);
    }

    /**
     * Returns true for a click within 600 ms of the last accepted one, and only accepted clicks
     * move lastClickTime. With an accepted click at 1000, a click at 1500 returns true and leaves
     * the time at 1000. A click at 1700 then returns false and moves the time to 1700.
     */
    public static boolean isFastClick() {
        long currentMillis = TimeMeter.currentMillis();
        if (currentMillis - lastClickTime > 600L) {
            lastClickTime = currentMillis;
            return false;
        }
        return true;
    }

    /**
     * Only guards against a null runnable; exceptions thrown by the runnable reach the caller.
     */
    public static void runSafely(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        runnable.run();
    }

    /**
     * Sends {"status"} through uploadEvent.
     */
    public static void uploadStatus(String event, String status) {
        JSONObject object = new JSONObject();
        try {
            object.put("status", status);
        } catch (JSONException e) {
            AppBrandLogger.e("EventUploadUtils", e);
        }
        uploadEvent(event, object);
    }

    /**
     * Writes to Logcat only in debug or local test, but the enabled monitor always gets the
     * message.
     */
    public static void info(String tag, Object... args) {
        String message = formatLogMessage(args);
        if (isDebugOrLocalTest()) {
            Log.i(tag, message);
        }
        getEnabledMonitor().info(tag, message);
    }

    /**
     * Always logs through error. In debug or local test it then prints and throws an Error
     * carrying the message, so the caller stops; in other runs it returns normally. The Error's
     * message names fatal's caller, while the logged message names fatal.
     */
    public static void fatal(String tag, Object... args) {
        error(tag, args);
        if (isDebugOrLocalTest()) {
            Error fatalError = new Error(formatLogMessage(args));
            fatalError.printStackTrace();
            throw fatalError;
        }
    }

    /**
     * True when the calling thread's looper is the main looper. A thread without a looper gives
     * false.
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * An empty or null result gives false.
     */
    public static boolean isSuccessResult(String result) {
        if (TextUtils.isEmpty(result)) {
            return false;
        }
        return result.startsWith("success: ");
    }

    /**
     * Same as info, at warn level.
     */
    public static void warn(String tag, Object... args) {
        String message = formatLogMessage(args);
        if (isDebugOrLocalTest()) {
            Log.w(tag, message);
        }
        getEnabledMonitor().warn(tag, message);
    }

    /**
     * Lowercases with Locale.US, so the result does not depend on the device locale, for example
     * Turkish dotless i.
     */
    public static boolean isUndefined(String value) {
        return TextUtils.isEmpty(value) || value.toLowerCase(Locale.US).equals("undefined")
                || value.toLowerCase(Locale.US).equals("null");
    }

    /**
     * Reverses serializeAppInfo. setDataPosition(0) is needed because unmarshall leaves the read
     * position at the end of the data. Empty input gives null.
     */
    public static AppInfoEntity deserializeAppInfo(String encoded) {
        if (TextUtils.isEmpty(encoded)) {
            return null;
        }
        byte[] bytes = Base64.decode(encoded, 0);
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        AppInfoEntity entity = AppInfoEntity.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return entity;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the checked throwable leaves
        // without a throws clause. The RuntimeException return type lets callers write throw
        // sneakyThrow(e), although this method always throws.
        throw (T) thrown;
    }

    // The names other callers use for the members above.

    public static int getIntFlag(Context context, int defaultValue, Enum... keys) {
        return getSettingsInt(context, defaultValue, keys);
    }

    public static List<String> getStringListFlag(Context context, Enum... keys) {
        return getSettingsStringList(context, keys);
    }

    public static void reportEvent(String serviceName, int code, JSONObject object) {
        reportMonitor(serviceName, code, object);
    }

    /**
     * Forwards to runOnMainThread, with no timing logic of its own.
     */
    public static void lastThrottleTime(Runnable runnable) {
        runOnMainThread(runnable);
    }

    public static boolean isResultOk(String result) {
        return isSuccessResult(result);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        postMainDelayed(runnable, delayMillis);
    }

    /**
     * Takes an array instead of varargs. The logged location is logDebug itself, because debug's
     * formatter names its direct caller.
     */
    public static void logDebug(String tag, Object[] args) {
        debug(tag, args);
    }

    public static void logValues(String tag, Object... args) {
        info(tag, args);
    }

    public static void log(String tag, Object... args) {
        debug(tag, args);
    }

    /**
     * Chosen for a Throwable argument. The throwable is appended through its toString, so only its
     * class and message are logged, not its stack frames.
     */
    public static void logError(String tag, Throwable error) {
        error(tag, error);
    }

    public static String stackTrace(Throwable throwable, int start, int count) {
        return getStackInfo(throwable, start, count);
    }

    public static String stackTraceOf(Throwable throwable, int start, int count) {
        return getStackInfo(throwable, start, count);
    }

    public static String formatStackTrace(Throwable throwable, int start, int count) {
        return getStackInfo(throwable, start, count);
    }

    public static void reportError(String serviceName, int code, JSONObject object) {
        reportMonitor(serviceName, code, object);
    }

    public static void post(Runnable runnable) {
        runOnMainThread(runnable);
    }

    public static String formatThrowable(Throwable throwable, int start, int count) {
        return getStackInfo(throwable, start, count);
    }

    /**
     * Forwards to applyEncodedReplacement with the same arguments.
     */
    public static String decrypt(String original, String encoded, String separator) {
        return applyEncodedReplacement(original, encoded, separator);
    }

    /**
     * Returns the Base64 Parcel string from serializeAppInfo, not JSON text.
     */
    public static String toJson(AppInfoEntity entity) {
        return serializeAppInfo(entity);
    }

    public static AppInfoEntity parseAppInfo(String encoded) {
        return deserializeAppInfo(encoded);
    }

    /** Runs the task on the executor, or at once off the main thread when not asked to be async. */
    public static void runOn(final VoidCallback task, Executor executor, boolean async) {
        // As in runTask, onFinished runs inline only when async is false and the caller is off the
        // main thread; otherwise it runs on the executor.
        if (!async && !isMainThread()) {
            task.onFinished();
        } else {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    task.onFinished();
                }
            });
        }
    }

    /** Set once the camera folder probe has run. */
    public static boolean isDebugMode;
    /** The camera folder probe's outcome: DCIM/Camera is used. */
    public static boolean initialized;

    /**
     * Logs e at error level under tag. The method shares its name with the boolean field above,
     * which Java allows because fields and methods have separate namespaces.
     */
    public static void isDebugMode(String tag, Exception e) {
        AppBrandLogger.e(tag, e);
    }
}
