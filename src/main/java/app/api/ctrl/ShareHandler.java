/*
 * Runs a mini app's share call. act parses the share info and rejects blocked channels, and for
 * games it rejects video shares that are too long after the last share time unless the app is
 * whitelisted. It then requests storage permission for video, hands off to host or article
 * sharing, or starts an optional image download and shows the host share panel. share sends the
 * caller a success result and gives the chosen channel to the host; while the mini app is hidden
 * it defers instead. A visibility listener registered in the constructor drives that deferral; it
 * is removed when act fails early and at the end of share. The cancel flag and the static
 * sharePosition are shared across these steps.
 */
package app.api.ctrl;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import app.api.BaseApiHandler;
import app.bridge.ChannelServiceImpl;
import app.bridge.ErrorCallback;
import app.bridge.EventReporter;
import app.bridge.FeatureFlagReader;
import app.bridge.NoOpHolder;
import app.bridge.TaskResultCallback;
import app.bridge.ShareDialog;
import app.bridge.ShareRequestHelper;
import app.bridge.Task;
import app.bridge2.ServiceRegistry;
import app.net.http.HttpRequest;
import app.framework.result.ActivityResultHandler;
import app.host.AppConfig;
import app.host.MiniAppContext;
import app.host.MiniAppStringIds;
import app.host.channel.ChannelService;
import app.mini.api.ctrl.ShareDialogCallbackImpl;
import app.game.bridge.ShareRecord;
import c.m.c.permission.PermissionHandler;
import app.depend.AppActivity;
import app.depend.AppHolder;
import app.runtime.hostdepend.HostServices;
import app.device.DensityUtils;
import app.common.util.CacheFileUtils;
import app.util.message.MessageUtils;

import com.bytedance.bdp.BdpAppSetting;
import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.AppbrandContext;
import com.tt.miniapphost.entity.AppInfoEntity;
import com.tt.miniapphost.util.TimeMeter;
import com.tt.option.share.ShareInfoModel;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ShareHandler extends BaseApiHandler implements ActivityResultHandler {

    /**
     * Static, so one value is shared by all handlers: act sets it to "inside" on the panel path,
     * and share reports it as the event's position.
     */
    public static String sharePosition = "inside";

    /**
     * Replaced with a new false flag each time act is about to show the panel.
     */
    public AtomicBoolean shareInProgress;
    public ShareInfoModel shareInfo;
    public ShareCallback callback;
    /**
     * Null until the user dismisses the panel. Once it holds true, share returns without doing
     * anything.
     */
    public AtomicBoolean cancelled;
    public long startTime;
    /**
     * Set to true only when act reaches the share-panel path.
     */
    public boolean clicked;
    /**
     * Recreated as false on each panel path, and set to true when an image download starts.
     */
    public AtomicBoolean imageDownloading;
    public AtomicBoolean shareTimedOut;
    public ShareDialog dialog;
    public boolean isIcon;
    public ShareRecord shareRecord = new ShareRecord();
    public Runnable pendingTask;

    public ShareHandler(String apiName, int callBackId, ErrorCallback errorCallback) {
        super(apiName, callBackId, errorCallback);

        // 监听小程序前后台切换
        MiniAppContext.getInstance().visibilityListeners.add(visibilityListener);
        dialog = new ShareDialog();
        // 分享面板被用户手动收回
        dialog.onCancelListener = new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // The first cancel creates the flag already set to true, so any later share call
                // on this handler stops at its cancel check.
                if (cancelled == null) {
                    cancelled = new AtomicBoolean(true);
                }
                // The call is failed with "cancel" before the failure toast is posted.
                onCancelled();
                showShareFailToast(ShareHandler.this);
            }
        };
    }

    public interface ShareCallback {
        void onComplete();
    }

    /**
     * share sends an empty success result before opening the host share unless this is true.
     */
    public boolean isResultSend = false;
    public boolean isVisible = true;
    /**
     * Set by share when it is called while hidden; onShow clears it and replays the share.
     */
    public boolean isDelayShare = false;
    public MiniAppContext.VisibilityListener visibilityListener = new MiniAppContext.VisibilityListener() {
        @Override
        public void onShow() {
            isVisible = true;
            // A share deferred while hidden is replayed 200 ms after the mini app returns, using
            // the shareInfo saved at deferral time.
            if (isDelayShare && shareInfo != null) {
                isDelayShare = false;
                AppbrandContext.mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        share(shareInfo);
                    }
                }, 200);
            }
        }

        @Override
        public void onHide() {
            isVisible = false;
        }
    };

    public void share(ShareInfoModel shareInfo) {
        // A share that arrives after the user cancelled the panel is dropped without a result or
        // event.
        if (cancelled != null && cancelled.get()) {
            return;
        }
        // While hidden, the info is saved and the listener is left registered, so onShow can
        // replay this call later.
        if (!isVisible) {
            this.shareInfo = shareInfo;
            isDelayShare = true;
            return;
        }
        // The caller gets its success result before the host share is opened, not after the host
        // finishes.
        if (!isResultSend) {
            sendResult((String) null, (JSONObject) null);
        }

        String channelId = shareInfo.channel;

        //唤起分享面板
        AppActivity currentActivity = AppbrandContext.getInst().getCurrentActivity();
        // With no current activity the host share is skipped, but the event below is still
        // reported and the listener still removed.
        if (currentActivity != null) {
            HostServices.Holder.instance.hostDepend.share(currentActivity, shareInfo, this);
            MiniAppContext.getInstance().shareObserver.onShareShown();
        }

        //分享接口调用成功打点
        String position = sharePosition;
        boolean tokenShare = isTokenShare();
        EventReporter event = new EventReporter("mp_share_to_platform");
        event.addParam("page_path", AppConfig.getPagePath(((MiniAppContext) AppHolder.get()).currentPage));
        event.addParam("share_platform", channelId);
        event.addParam("position", position);
        event.addParam("share_type", tokenShare ? "token" : "link");
        event.report();

        // Removing the listener after one share stops later show events from replaying it.
        MiniAppContext.getInstance().visibilityListeners.remove(visibilityListener);
    }

    /** The panel was closed by the user: the call ends as cancelled. */
    public void onCancelled() {
        callbackFail("cancel", null, 0);
    }

    @Override
    public void act() {
        //1. 解析ShareInfoModel
        shareInfo = ShareInfoModel.parse(data);
        // Parse failure ends the call with a missing-parameter error; the listener is removed
        // first so no deferred share can fire.
        if (null == shareInfo) {
            AppBrandLogger.d("ApiHandler", "shareInfoModel is null");
            MiniAppContext.getInstance().visibilityListeners.remove(visibilityListener);
            fail(MessageUtils.missingParam("shareInfoModel"));
            return;
        }
        // act requires this handler to be a ShareMessageDirectlyHandler; the cast throws
        // ClassCastException for any other subclass, before any checks run.
        ShareMessageDirectlyHandler handler = (ShareMessageDirectlyHandler) this;

        //2. 检测权限
        boolean permissionDenied;
        String channel = getShareInfo().channel;
        ServiceRegistry registry = MiniAppContext.getInstance().getServiceRegistry();
        // Without a service registry or app info, no channel is blocked. A settings blacklist,
        // when present, decides alone. Otherwise the host decides, and is told whether the app is
        // not a game.
        if (registry != null && ((MiniAppContext) AppHolder.get()).appInfo != null) {
            List<String> blacklist = ((ChannelServiceImpl) registry.getService(ChannelService.class)).loadSettings(false).blacklist;
            if (blacklist == null) {
                boolean isGame = ((MiniAppContext) AppHolder.get()).appInfo.isGame();
                permissionDenied = HostServices.Holder.instance.isShareChannelBlocked(channel, !isGame);
            } else {
                permissionDenied = blacklist.contains(channel);
            }
        } else {
            permissionDenied = false;
        }
        if (permissionDenied) {
            MiniAppContext.getInstance().visibilityListeners.remove(visibilityListener);
            fail(String.format("permission denied,channel: %s", getShareInfo().channel));
            return;
        }

        //3. 判断是不是自动分享
        ShareInfoModel model = getShareInfo();
        // Auto-share guard, only for games sharing to "video" with a video path in extra; the
        // interval flag defaults to 800 ms. Example: last share time 10000, now 10500 gives 500,
        // not above 800, so the call passes; now 11000 gives 1000, above 800, so it is refused
        // unless the app id is whitelisted.
        if (AppbrandContext.getInst().isGame() && model != null && "video".equals(model.channel) && model.isExtraContainVideoPath()) {
            int maxClickInterval = FeatureFlagReader.getIntFlag(AppbrandContext.getInst().getApplicationContext(), 800,
                    new Enum[]{BdpAppSetting.BDP_CLOSE_AUTO_SHARE, BdpAppSetting.CloseAutoShare.MAX_CLICK_INTERVAL});
            if (System.currentTimeMillis() - CacheFileUtils.lastShareTime > maxClickInterval) {
                List<String> whitelist = FeatureFlagReader.getStringListFlag(AppbrandContext.getInst().getApplicationContext(),
                        BdpAppSetting.BDP_CLOSE_AUTO_SHARE, BdpAppSetting.CloseAutoShare.APPID_WHITELIST);
                AppInfoEntity currentAppInfo = ((MiniAppContext) AppHolder.get()).appInfo;
                boolean isInWhiteList = currentAppInfo != null && whitelist.contains(currentAppInfo.appId);
                if (!isInWhiteList) {
                    long interval = System.currentTimeMillis() - CacheFileUtils.lastShareTime;
                    AppBrandLogger.i("apiShareMessageDirectly", "auto share forbidden!!!");
                    MiniAppContext.getInstance().visibilityListeners.remove(visibilityListener);
                    // The caller gets the error first; the monitor event with the interval and app
                    // id is reported after it.
                    sendError("can not be shared without clicking by user", null, 0);
                    // 上报业务监控
                    JSONObject monitorJsonObject = new JSONObject();
                    try {
                        monitorJsonObject.put("interval", interval);
                        AppInfoEntity appInfo = ((MiniAppContext) AppHolder.get()).appInfo;
                        if (appInfo != null) {
                            monitorJsonObject.put("appId", appInfo.appId);
                        }
                    } catch (JSONException e) {
                        AppBrandLogger.eWithThrowable("apiShareMessageDirectly", "", e);
                    }
                    FeatureFlagReader.reportEvent("mp_forbid_auto_share", 0, monitorJsonObject);
                    return;
                }
            }
        }

        // 4. 如果是分享视频
        if (isVideoShare()) {
            HashSet<String> permission = new HashSet<>();
            permission.add("android.permission.WRITE_EXTERNAL_STORAGE");
            permission.add("android.permission.READ_EXTERNAL_STORAGE");
            PermissionHandler.getInstance().request(AppbrandContext.getInst().getCurrentActivity(), permission, new SharePermissionCallback(handler));
            return;
        }

        // 5. 自己处理分享的渠道
        if (handler.isHostShare()) {
            return;
        }
        if (shareInfo != null && !TextUtils.isEmpty(shareInfo.channel)) {
            // The "article" channel bypasses the panel and goes to shareArticle.
            if (shareInfo.channel.equals("article")) {
                handler.shareArticle();
                return;
            }
        }
        //6. 分享面板
        clicked = true;
        sharePosition = "inside";
        boolean tokenShare = isTokenShare();

        EventReporter event = new EventReporter("mp_share_click");
        event.addParam("page_path", AppConfig.getPagePath(((MiniAppContext) AppHolder.get()).currentPage));
        event.addParam("position", "inside");
        event.addParam("share_type", tokenShare ? "token" : "link");
        event.report();

        //分享图片下载
        imageDownloading = new AtomicBoolean(false);
        if (!TextUtils.isEmpty(shareInfo.imageUrl)) {
            imageDownloading.set(true);
            long start = TimeMeter.currentMillis();
            CacheFileUtils.downloadImage(shareInfo, 1, new ImageDownloadCallback(this, start));
        }

        AppActivity currentActivity = AppbrandContext.getInst().getCurrentActivity();
        ShareDialogCallbackImpl callback = new ShareDialogCallbackImpl(this);

        // 口令分享要求宿主已配置
        if (isTokenShare() && HostServices.Holder.instance.shareConfig == null) {
            MiniAppContext.getInstance().visibilityListeners.remove(visibilityListener);
            throw new NullPointerException();
        }

        this.shareInProgress = new AtomicBoolean(false);
        // The panel reports back through ShareDialogCallbackImpl, which wraps this handler.
        HostServices.Holder.instance.hostDepend.showShareDialog(currentActivity, callback);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity results are passed straight to the host, which returns whether it consumed
        // them.
        return HostServices.Holder.instance.hostDepend.handleActivityShareResult(requestCode, resultCode, data);
    }

    //====================================Share Core================================================
    public static void shareWhenReady(ShareHandler handler) {
        // 算上init的3秒将这边请求控制在3秒内完成
        long requestDuration = 6000 - (TimeMeter.currentMillis() - handler.startTime);
        if (requestDuration < 3000) {
            requestDuration = 3000;
        }

        ShareInfoModel shareInfo = handler.shareInfo;
        ShareFailCallback failCallback = new ShareFailCallback(handler);
        // A missing share info fails through the same callback the request would use, so both
        // failures take one path.
        if (shareInfo == null) {
            failCallback.onFail("initial shareInfoModel is null");
        } else {
            HttpRequest request = CacheFileUtils.createShareRequest(shareInfo, requestDuration);
            Task task = Task.create(new ShareRequestHelper(request, failCallback, shareInfo));
            task.executor = NoOpHolder.noOp;
            // The request runs as a Task with no result callback; its outcome reaches the handler
            // only through the helper and failCallback.
            task.execute((TaskResultCallback) null);
        }
    }
    //====================================Share Dialog==============================================
    public static void showShareFailToast(ShareHandler shareHandler) {
        // The title is resolved here and the toast is posted through mainHandler, so this method
        // can be called from any thread that reaches it.
        String toastTitle = DensityUtils.getString(MiniAppStringIds.microapp_m_share_fail);
        AppbrandContext.mainHandler.post(new ShareFailToast(toastTitle));
    }

    //====================================ShareInfoModel Helper=====================================
    public String getChannel() {
        if (shareInfo != null) {
            return shareInfo.channel;
        }
        return "";
    }

    /**
     * Lazily parses the call data on first use; it can still return null when parsing fails.
     */
    public ShareInfoModel getShareInfo() {
        if (shareInfo == null) {
            shareInfo = ShareInfoModel.parse(data);
        }
        return shareInfo;
    }

    /**
     * Only the exact channel "token" counts; a null info or an empty channel gives false.
     */
    public boolean isTokenShare() {
        if (shareInfo == null) {
            return false;
        }
        if (TextUtils.isEmpty(shareInfo.channel)) {
            return false;
        }
        return shareInfo.channel.equals("token");
    }

    /**
     * Only the exact channel "video" counts; a null info or an empty channel gives false.
     */
    public boolean isVideoShare() {
        if (shareInfo == null) {
            return false;
        }
        if (TextUtils.isEmpty(shareInfo.channel)) {
            return false;
        }
        return shareInfo.channel.equals("video");
    }

    @Override
    public boolean isShareEnabled() {
        // Sharing is reported as enabled for every call of this handler.
        return true;
    }
}
