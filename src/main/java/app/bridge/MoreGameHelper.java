/*
 * Drives the more-games box: it loads the box icon into views and launches the configured mini
 * game. Launch data comes from the shared GameBoxStore configuration and launch context. The
 * ticket is cached in GameLaunchUtils so later launches reuse it. A launch passes the ticket to
 * the ticket store and navigates with the ticket and origin in extraData. It then reports the
 * outcome to the JS side and, when the current app is landscape, restores that orientation after a
 * delay.
 */
package app.bridge;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Base64;
import android.widget.ImageView;

import com.tt.miniapp.game.more.MoreGameManager;
import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.AppbrandContext;
import com.tt.miniapphost.entity.AppInfoEntity;

import app.common.util.CacheFileUtils;
import app.host.Dimens;
import app.host.MiniAppContext;
import app.host.support.HostUtils;
import app.image.ImageCallback;
import app.image.ImageRequest;
import app.jsbridge.JsBridge;
import app.runtime.AppActivity;
import app.runtime.AppRuntime;
import app.runtime.service.HostServices;
import app.ui.ViewIds;
import app.util2.CommonUtils;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * More games box helper.
 */
public class MoreGameHelper {

    public WeakReference<Dialog> dialogRef;
    public MoreGameDataSource dataSource;
    /**
     * View tag key; setupFixedView skips any view whose tag under this key is Boolean.TRUE.
     */
    public static volatile int fixedViewTagId = ViewIds.microapp_m_dialog_more_game;

    /** Loads the capsule image into the fixed view */
    public void setupFixedView(ImageView imageView) {
        // Runs only for a non-null view that is not already tagged, and only when the box config
        // has a non-empty icon URL; the host image loader then targets the view.
        if (imageView == null) return;
        if (Boolean.TRUE.equals(imageView.getTag(fixedViewTagId))) return;

        AppBrandLogger.d("_MG_B.Helper", CommonUtils.newBuilder("trySetupFixedView: ").append(GameBoxStore.Holder.instance.getBoxConfig().iconUrl).toString());
        String imgUrl = GameBoxStore.Holder.instance.getBoxConfig().iconUrl;
        if (TextUtils.isEmpty(imgUrl)) return;

        if (imageView == null) {
            imageView = new ImageView(MoreGameManager.inst().getContext());
        }
        imageView.getContext().getResources()
                .getDimensionPixelSize(Dimens.microapp_m_capsule_height);
        HostServices services = HostServices.Holder.instance;
        Context context = imageView.getContext();
        ImageRequest request = new ImageRequest(imgUrl);
        request.target = imageView;
        services.imageLoader.loadImage(context, request);
    }

    /** Core launch logic — for miniature games with ticket params */
    public final void launchMiniGame(final String location) {
        // The game id is derived from the box config's appId and the manager's context.
        final String miniGameId = GameLaunchUtils
                .getMiniGameId(MoreGameManager.inst().getContext(), GameBoxStore.Holder.instance.getBoxConfig().appId);

        String ticket;
        // A ticket from an earlier launch is reused; otherwise the affix, game id and affix are
        // joined, UTF-8 encoded and Base64 encoded, then cached for the next launch.
        if (!TextUtils.isEmpty(GameLaunchUtils.lastMessage)) {
            ticket = GameLaunchUtils.lastMessage;
        } else {
            String concat = CommonUtils.concatThreeStrings(HostUtils.getTicketAffix(), miniGameId, HostUtils.getTicketAffix());
            byte[] raw = concat.getBytes(StandardCharsets.UTF_8);
            ticket = Base64.encodeToString(raw, Base64.DEFAULT);
            GameLaunchUtils.lastMessage = ticket;
        }

        final String finalTicket = ticket;
        final String finalMiniGameId = miniGameId;

        // The stored ticket is the same ticket that is sent in extraData below.
        GameLaunchUtils.scheduleTask(new LaunchTicketTask(finalTicket, finalMiniGameId),
                NoOpHolder.noOp, true);

        // Prepare launch info
        AppInfoEntity info = GameBoxStore.Holder.instance.launchContext.appInfo;
        // Without a prepared launch context, a minimal entry is built: the box appId, portrait,
        // type 1, and an empty name, start page and query.
        if (info == null) {
            info = new AppInfoEntity();
            info.appId = GameBoxStore.Holder.instance.getBoxConfig().appId;
            info.appName = "";
            info.isLandScape = false;
            info.type = 1;
            info.startPage = "";
            info.query = "";
        }

        AppInfoEntity curAppInfo = ((MiniAppContext) AppRuntime.getApp()).appInfo;

        // Choose the version type
        boolean debug = CacheFileUtils.isDebugMode();
        // "latest" needs both debug mode and the host flag; any other combination launches the
        // "current" version.
        if (debug && HostUtils.useLatestVersion) {
            info.versionType = "latest";
        } else {
            info.versionType = "current";
        }

        // Build extra params
        ArrayMap<Object, Object> extraMap = new ArrayMap<>();
        // The resulting JSON looks like
        // {"inner_launch_from":"more_game","location":"<location>","ticket":"<ticket>"}; a put
        // failure is logged and leaves the object partly filled.
        JSONObject paramsObj = new JSONObject();
        extraMap.put("inner_launch_from", "more_game");
        extraMap.put("location", location);
        extraMap.put("ticket", finalTicket);
        try {
            for (ArrayMap.Entry<Object, Object> e : extraMap.entrySet()) {
                paramsObj.put((String) e.getKey(), e.getValue());
            }
        } catch (JSONException ex) {
            AppBrandLogger.stacktrace(6, "JsonBuilder", ex.getStackTrace());
        }

        // Orientation
        AppActivity activity = AppbrandContext.getInst().getCurrentActivity();
        // Orientation 1 is portrait in Android's constants; it is set before navigating and
        // restored to landscape below only for landscape apps.
        activity.setRequestedOrientation(1);

        // Build extra data
        ArrayMap<Object, Object> blockedMap = new ArrayMap<>();
        // Wraps the params as {"extraData": {...}}, which is the object handed to
        // navigateToMiniApp.
        JSONObject extraObj = new JSONObject();
        blockedMap.put("extraData", paramsObj);
        try {
            for (ArrayMap.Entry<Object, Object> e : blockedMap.entrySet()) {
                extraObj.put((String) e.getKey(), e.getValue());
            }
        } catch (JSONException ex) {
            AppBrandLogger.stacktrace(6, "JsonBuilder", ex.getStackTrace());
        }

        String error = GameLaunchUtils.navigateToMiniApp(curAppInfo, info, extraObj, false);
        // The code is 0 when isLaunchSuccess accepts the returned error string and 1 otherwise;
        // the string itself goes out as errMsg.
        int errCode = GameLaunchUtils.isLaunchSuccess(error) ? 0 : 1;

        // Send result to JS
        JsBridge jsBridge = ((MiniAppContext) AppRuntime.getApp()).getJsBridge();
        // Without a JS bridge the outcome is not reported, but the navigation attempt still
        // stands.
        if (jsBridge != null) {
            ArrayMap<Object, Object> clickMap = new ArrayMap<>();
            JSONObject clickData = new JSONObject();
            clickMap.put("errCode", errCode);
            clickMap.put("errMsg", error);
            try {
                for (ArrayMap.Entry<Object, Object> e : clickMap.entrySet()) {
                    clickData.put((String) e.getKey(), e.getValue());
                }
            } catch (JSONException ex) {
                AppBrandLogger.stacktrace(6, "JsonBuilder", ex.getStackTrace());
            }
            jsBridge.sendMsgToJsCore("onClickToMiniGamesBox", clickData.toString());
        }

        // Restore landscape after a delay when the current app is landscape
        if (curAppInfo.isLandScape) {
            // After 1500 ms the task switches back to landscape unless a favorite guide is
            // showing.
            OrientationResetTask task = new OrientationResetTask(activity);
            GameLaunchUtils.runDelayed(task, 1500);
        }
    }

    /** Loads a capsule image into the given view */
    public static void loadCapsuleImage(String url, ImageView imageView,
                                        ImageCallback callback) {
        // An empty URL loads nothing; a null view is replaced by a new ImageView created from the
        // manager's context.
        if (TextUtils.isEmpty(url)) return;
        if (imageView == null) {
            imageView = new ImageView(MoreGameManager.inst().getContext());
        }
        imageView.getContext().getResources()
                .getDimensionPixelSize(Dimens.microapp_m_capsule_height);
        HostServices services = HostServices.Holder.instance;
        Context context = imageView.getContext();
        ImageRequest request = new ImageRequest(url);
        request.target = imageView;
        services.imageLoader.loadImage(context, request);
    }
}
