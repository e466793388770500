/*
 * Requests packages for the preload download type. loadLocalPkg first looks in the app's
 * PkgManager session for an already verified package of the requested version. requestSync
 * otherwise prepares a PkgDownloadTask for the default URL. Results come back through onSuccess
 * and onFailed, either directly or through the DownloadCallback listener, which times each
 * attempt, maps numeric error codes to StreamErrorCode values and reports each failed URL before a
 * retry. The requester's monitor guards canceled and downloadTask, so once cancel has run,
 * requestSync creates no further task.
 */
package app.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.bdp.DownloadType;
import com.bytedance.bdp.PkgStatus;
import com.bytedance.bdp.StreamErrorCode;
import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.util.TimeMeter;

import java.io.File;
import java.util.List;

import app.bridge.event.DownloadEvent;
import app.bridge.event.EventJsonBuilder;
import app.bridge.locator.ServiceLocator;
import app.bridge.tracking.EventService;
import app.schema.ProgressHolder;

import org.json.JSONException;
import org.json.JSONObject;

public final class StreamPreloadPkgRequester extends BasePkgRequester {
    /**
     * Rejects a null context before the superclass constructor sees it. Being static, it can run
     * inside the super(...) argument list.
     */
    private static Context requireContext(Context context) {
        if (context == null) throw new NullPointerException("context");
        return context;
    }

    /**
     * Set by requestSync when it creates the task, and cleared by cancel after cancelling it.
     * Guarded by this object's monitor.
     */
    public PkgDownloadTask downloadTask;
    /**
     * Set once by cancel and never cleared here, so every later requestSync skips creating a task.
     */
    public boolean canceled;
    public long startTime;

    public StreamPreloadPkgRequester(Context context) {
        super(requireContext(context), DownloadType.preload);
    }

    /**
     * Returns true when the request was settled here, either failed because the session lock could
     * not be taken or succeeded with a local file. Returns false when no matching local package
     * was found.
     */
    @Override
    public boolean loadLocalPkg(PackageRequest requestContext) {
        if (requestContext == null) throw new NullPointerException("requestContext");
        AppBrandUtils.log("StreamPreloadPkgRequester", this.downloadType, "onLoadLocalPkg");

        AppInfo appInfo = requestContext.appInfo;
        PkgManager manager = PkgManager.instance;
        Context context = this.context;
        String appId = appInfo.getAppId();
        if (appId == null) throw new NullPointerException();
        PkgManager.PkgSession session = manager.openSession(context, appId);
        PkgManager.PkgLock lock = session.lock();
        // A missing lock ends the request as a failure with code 6012 but still returns true, the
        // same as a local hit. The zero httpStatus and contentLength set here are overwritten with
        // -2 by onFailed.
        if (lock == null) {
            requestContext.timeCost = TimeMeter.stop(this.timeMeter);
            requestContext.message = "onLoadLocalPkg, get lock fail";
            requestContext.errorCode = 6012;
            requestContext.httpStatus = 0;
            requestContext.contentLength = 0;
            onFailed(requestContext);
            return true;
        }

        PkgManager.PkgEntry localHit = null;

        // The lock is held only while scanning entries and is released in finally even if the scan
        // throws.
        try {
            long versionCode = appInfo.getVersionCode();
            List<PkgManager.PkgEntry> entries = session.entries();
            for (PkgManager.PkgEntry pkgEntry : entries) {
                // An entry qualifies only if its version matches, it has Verified status and its
                // file exists; others fall into the empty branch. The result is the last
                // qualifying normal entry, or the first qualifying entry when none is normal. For
                // example, valid entries [preload, normal, preload] pick the normal one.
                if (pkgEntry.versionCode != versionCode || !pkgEntry.hasStatus(PkgStatus.Verified) || !pkgEntry.file.exists());
                else if (localHit == null || pkgEntry.downloadType == DownloadType.normal) {
                    localHit = pkgEntry;
                }
            }
        } finally {
            lock.unlock();
        }

        // On a hit the request points at the local file and succeeds with zero status and length.
        if (localHit != null) {
            requestContext.file = localHit.file;
            requestContext.timeCost = TimeMeter.stop(this.timeMeter);
            requestContext.message = "useLocalVerifiedApp";
            requestContext.httpStatus = 0;
            requestContext.contentLength = 0;
            onSuccess(requestContext);
            return true;
        }

        return false;
    }

    @Override
    public void onFailed(PackageRequest requestContext) {
        if (requestContext == null) throw new NullPointerException("requestContext");
        requestContext.httpStatus = -2;
        requestContext.contentLength = -2;
        super.onFailed(requestContext);
    }

    @Override
    public void validateResult(PackageRequest requestContext) {
        if (requestContext == null) throw new NullPointerException("requestContext");
        super.validateResult(requestContext);
        File file = requestContext.file;
        if (file == null) throw new NullPointerException();
    }

    @Override
    public void requestSync(PackageRequest requestContext) {
        if (requestContext == null) throw new NullPointerException("requestContext");
        AppBrandUtils.log("StreamPreloadPkgRequester", this.downloadType, "onRequestSync");

        AppInfo appInfo = requestContext.appInfo;
        PkgManager manager = PkgManager.instance;
        Context context = this.context;
        String appId = appInfo.getAppId();
        if (appId == null) throw new NullPointerException();

        PkgManager.PkgSession pkgSession = manager.openSession(context, appId);
        long versionCode = appInfo.getVersionCode();
        // The entry's file becomes the download target, and its tempDir is passed to the task.
        PkgManager.PkgEntry entry = pkgSession.findEntry(versionCode, this.downloadType);
        File tempDir = entry.tempDir;

        requestContext.url = appInfo.getDefaultUrl();
        requestContext.file = entry.file;

        JSONObject eventParams = EventJsonBuilder.toJson(appInfo);
        DownloadType requestType = this.downloadType;
        // request_type is added only when a download type is set. A JSONException there is logged
        // rather than propagated.
        if (requestType != null) {
            try {
                JSONObject json = eventParams;
                json.put("request_type", requestType);
            } catch (JSONException e) {
                AppBrandLogger.stacktrace(5, "Event", e.getStackTrace());
            }
        }
        if (!TextUtils.isEmpty("mp_download_start"))
            ((ServiceLocator) null).registry.getService(EventService.class).track("mp_download_start", eventParams);

        // The message is preset here. DownloadCallback.onError overwrites it with the error text
        // on failure.
        requestContext.message = "download & check success";
        // The canceled check and the assignment of downloadTask share the monitor with cancel. A
        // task is therefore either created before cancel and cancelled by it, or never created.
        synchronized (this) {
            if (!this.canceled) {
                File now = requestContext.file;
                if (now == null) throw new NullPointerException();
                PkgDownloadTask task = new PkgDownloadTask(appInfo, now, tempDir, "firstLaunchPreloadPkg");
                // The marker carries the request along with the task.
                task.marker = new RequestContextHolder(requestContext);
                this.startTime = TimeMeter.currentMillis();
                // The callback starts its own timer at construction, separate from startTime.
                task.setListener(new DownloadCallback(requestContext));
                this.downloadTask = task;
            }
        }
    }

    /**
     * Idempotent. The first call marks the requester canceled, cancels any existing task and drops
     * the reference. Later calls only log a warning.
     */
    public final void cancel() {
        synchronized (this) {
            if (this.canceled) {
                AppBrandUtils.logWarn("StreamPreloadPkgRequester", "Already canceled before!!");
            } else {
                this.canceled = true;
                PkgDownloadTask task = this.downloadTask;
                if (task != null) {
                    task.cancel();
                }
                this.downloadTask = null;
            }
        }
    }

    /**
     * Marker that carries the PackageRequest with a PkgDownloadTask and rejects a null request.
     */
    public final class RequestContextHolder implements Marker {
        public final PackageRequest requestContext;

        public RequestContextHolder(PackageRequest requestContext) {
            if (requestContext == null) throw new NullPointerException("requestContext");
            this.requestContext = requestContext;
        }
    }

    /**
     * Listener that finishes the request from download events. startTimer measures the current
     * attempt and is restarted on each retry, so timeCost covers only the last URL tried.
     */
    public class DownloadCallback implements FileDownloadListener {
        public final PackageRequest request;
        public TimeMeter startTimer;

        public DownloadCallback(PackageRequest requestContext) {
            if (requestContext == null) {
                throw new NullPointerException("requestContext");
            } else {
                this.request = requestContext;
                TimeMeter timer = TimeMeter.newAndStart();
                this.startTimer = timer;
            }
        }

        @Override
        public void onStart() {
            ProgressHolder progressHolder = (ProgressHolder) this.request.extra;
            if (progressHolder == null) {
                throw null;
            }
        }

        @Override
        public void onProgress(int progress) {
            // Expects request.extra to hold a ProgressHolder and forwards the progress value to
            // its listener.
            ProgressHolder progressHolder = (ProgressHolder) request.extra;
            progressHolder.listener.onProgress(progress);
        }

        @Override
        public void onSuccess(DownloadInfo info) {
            if (info == null) throw new NullPointerException("info");
            // Records the time of the final attempt before handing the request to the outer
            // onSuccess.
            this.request.timeCost = TimeMeter.stop(this.startTimer);
            StreamPreloadPkgRequester.this.onSuccess(this.request);
        }

        @Override
        public void onError(int errorCode, String errMsg) {
            if (errMsg == null) throw new NullPointerException("errMsg");
            this.request.timeCost = TimeMeter.stop(this.startTimer);
            PackageRequest requestContext = this.request;
            // Defaults to UNKNOWN, so any code outside -1 to -7 maps the same as -4. For example,
            // -2 maps to NETWORK_ERROR's code, while 42 maps to UNKNOWN's.
            String mapped = StreamErrorCode.UNKNOWN.getCode();

            switch (errorCode) {
                case -1:
                    StreamErrorCode code = StreamErrorCode.FILE_NOT_FOUND;
                    mapped = code.getCode();
                    break;
                case -2:
                    code = StreamErrorCode.NETWORK_ERROR;
                    mapped = code.getCode();
                    break;
                case -3:
                    code = StreamErrorCode.MAGIC_STRING_ERROR;
                    mapped = code.getCode();
                    break;
                case -4:
                    code = StreamErrorCode.UNKNOWN;
                    mapped = code.getCode();
                    break;
                case -5:
                    code = StreamErrorCode.INVALID_URL;
                    mapped = code.getCode();
                    break;
                case -6:
                    code = StreamErrorCode.PKG_FILE_OFFSET_WRONG;
                    mapped = code.getCode();
                    break;
                case -7:
                    code = StreamErrorCode.UNSUPPORT_TTAPKG_VERSION;
                    mapped = code.getCode();
                default:
                    break;
            }

            // The raw errorCode, the mapped string code and the message are all kept on the
            // request before the outer onFailed sets status and length to -2.
            requestContext.mappedErrorCode = mapped;
            this.request.message = errMsg;
            this.request.errorCode = errorCode;
            StreamPreloadPkgRequester.this.onFailed(this.request);
        }

        @Override
        public void onRetry(int code, String errorStr, String failedUrl, String nextUrl) {
            if (errorStr == null) {
                throw new NullPointerException("errorStr");
            } else if (failedUrl == null) {
                throw new NullPointerException("failedUrl");
            } else if (nextUrl == null) {
                throw new NullPointerException("nextUrl");
            } else {
                AppInfo appInfo = this.request.appInfo;
                DownloadType downloadType = StreamPreloadPkgRequester.this.downloadType;
                long duration = TimeMeter.stop(this.startTimer);

                DownloadEvent event = new DownloadEvent("mp_download_result", appInfo);
                event.put("request_type", downloadType);
                // 1 when the app has no compress type, 2 otherwise.
                event.put("pkg_compress_type", TextUtils.isEmpty(appInfo.getPkgCompressType()) ? 1 : 2);
                event.put("url", failedUrl);
                event.put("duration", duration);
                event.put("result_type", "fail");
                event.put("error_msg", errorStr);
                // -2 matches the status and length that onFailed writes for failures.
                event.put("http_status", -2);
                event.put("content_length", -2L);
                event.send();
                this.startTimer = TimeMeter.newAndStart();
                this.request.url = nextUrl;
            }
        }
    }
}
