/*
 * Opens the "more games" list dialog when the number of legal game ids is within the configured
 * range, and otherwise falls back to jumping into the game center app. The game center's app info
 * comes from a cache, or is loaded while a loading dialog is shown. Jumps are routed through
 * jump2Game: apps for which isWhite() is true navigate at once, while all others first get a
 * confirm modal. Jump outcomes are reported with code 0 for success, 1 for failure and 2 when the
 * user declines. Weak references to the last dialogs are kept only to detect one still on screen
 * and refuse a duplicate.
 */
package app.bridge;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import app.host.MiniAppContext;
import app.host.MiniAppStringIds;
import app.res.strings.AppStrings;
import app.depend.AppHolder;
import app.runtime.hostdepend.HostServices;
import app.device.DensityUtils;
import app.core.callback.ResultCallback;
import moregame.dialog.MoreGameDialog;
import app.common.util.CacheFileUtils;

import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.AppbrandContext;
import com.tt.miniapphost.entity.AppInfoEntity;

import java.lang.ref.WeakReference;
import java.util.List;

public class GameListDialogHelper {

    private static final String LOG_TAG = "_MG_D.Helper";

    /**
     * Weak, so the helper never keeps a closed dialog or its activity alive; a cleared reference
     * simply allows a new dialog.
     */
    public WeakReference<MoreGameDialog> moreGamesDialogRef;
    public WeakReference<Dialog> loadingDialogRef;

    /**
     * Uses the cached game center info when present; otherwise loads it asynchronously and jumps
     * from the success callback.
     */
    public void jump2GameCenter(FragmentActivity activity) {
        AppInfoEntity gameCenter = GameCenterLoader.Holder.INSTANCE.metaCache.gameCenterInfo;
        if (gameCenter != null) {
            jump2Game(gameCenter, true);
            return;
        } else {
            // A loading dialog still on screen means a load is already running, so repeated taps
            // do not start a second load.
            if (loadingDialogRef != null) {
                Dialog lastLoadingDialog = loadingDialogRef.get();
                if (lastLoadingDialog != null && lastLoadingDialog.isShowing()) {
                    AppBrandLogger.w(LOG_TAG, "jump2GameCenter: isLoading.");
                    return;
                }
            }
            // A null loading dialog is tolerated: the load still runs, just without visible
            // progress. The dialog can be cancelled with back, but the load keeps running, so a
            // later success still jumps.
            final Dialog loadingDialog = HostServices.Holder.INSTANCE.dependManager.loadingDialogDepend
                    .createLoadingDialog(activity, DensityUtils.getString(AppStrings.microapp_g_more_game_loading));
            if (loadingDialog != null) {
                loadingDialog.setCancelable(true);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.show();
                loadingDialogRef = new WeakReference<>(loadingDialog);
            }
            String gameCenterAppId = GameCenterLoader.Holder.INSTANCE.getConfig().gameCenterId;
            AppBrandLogger.d(LOG_TAG, "jump2GameCenter: gameCenterId=" + gameCenterAppId);
            MetaLoader.loadAppInfo(gameCenterAppId, new MetaLoader.AsyncCallback() {
                @Override
                public void onSuccess(Object obj) {
                    AppInfoEntity appInfoEntity = (AppInfoEntity) obj;
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    jump2Game(appInfoEntity, true);
                }

                @Override
                public void onFail(String errMsg, Throwable throwable) {
                    // An empty error message is reported as "empty meta" so the failure report
                    // always carries text.
                    CacheFileUtils.reportJumpResult(1, TextUtils.isEmpty(errMsg) ? "empty meta" : errMsg);
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Returns a status string from FeatureFlagReader.buildResult. The allowed count includes the
     * fixed games: with minGameCount 3, maxGameCount 5 and 2 fixed games, 3 to 7 ids show the
     * dialog, while 2 or 8 redirect to the game center and report failure.
     */
    public final String showListDialog(FragmentActivity activity, boolean btnClick) {
        AppBrandLogger.d(LOG_TAG, "showListDialog.");
        GameListConfig config = GameCenterLoader.Holder.INSTANCE.getConfig();
        List gameIds = GameCenterLoader.Holder.INSTANCE.getLegalGameIds();
        final int size = gameIds.size();
        if (size < config.minGameCount || size > config.maxGameCount + config.fixedGames.size()) {
            AppBrandLogger.d(LOG_TAG, "showListDialog: legal games not allowed: " + size);
            jump2GameCenter(activity);
            return FeatureFlagReader.buildResult(false, "legal gameId just " + size);
        } else {
            if (moreGamesDialogRef != null) {
                MoreGameDialog oldDialog = moreGamesDialogRef.get();
                // Counts as already shown only while the fragment still has a dialog and an
                // activity and that dialog is visible; a detached or dismissed fragment lets a new
                // one open.
                if (oldDialog != null && oldDialog.getDialog() != null && oldDialog.getActivity() != null
                        && oldDialog.getDialog().isShowing()) {
                    AppBrandLogger.d(LOG_TAG, "showListDialog：already shown.");
                    return FeatureFlagReader.buildResult(false, "dialog was shown");
                }
            }

            final FragmentManager manager = activity.getSupportFragmentManager();
            // Showing a DialogFragment after the state has been saved would throw from the
            // fragment transaction, so this case is refused instead.
            if (activity.isFinishing() || manager == null || manager.isStateSaved()) {
                return FeatureFlagReader.buildResult(false, "activity destroyed");
            } else {
                String source;
                try {
                    boolean isLandScape = ((MiniAppContext) AppHolder.getAppContext()).appInfo.isLandScape;

                    MoreGameDialog moreGameDialog = new MoreGameDialog();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isLandscape", isLandScape);
                    moreGameDialog.setArguments(bundle);
                    moreGameDialog.show(activity.getSupportFragmentManager(), "");
                    moreGamesDialogRef = new WeakReference<>(moreGameDialog);
                    // The source is only stored after show() succeeded; on an exception the
                    // previous moreGamesSource value is kept.
                    source = btnClick ? "createMoreGamesButton" : "showMoreGamesModal";
                } catch (Throwable e) {
                    AppBrandLogger.eWithThrowable(LOG_TAG, "showListDialog: exp", e);
                    return FeatureFlagReader.buildResult(false, "show dialog exception");
                }
                CacheFileUtils.moreGamesSource = source;
                return FeatureFlagReader.buildResult(true, "show dialog");
            }
        }
    }

    /**
     * Navigates from the current mini app to the target and reports 0 "success" or 1 "error
     * appInfo" depending on the navigation result.
     */
    public final void reportAppInfo(final AppInfoEntity appInfo) {
        String result = FeatureFlagReader.navigateToMiniApp(MiniAppContext.getInstance().appInfo, appInfo, null, true);
        if (FeatureFlagReader.isResultOk(result)) {
            CacheFileUtils.reportJumpResult(0, "success");
        } else {
            CacheFileUtils.reportJumpResult(1, "error appInfo");
        }
    }

    /**
     * returnBack is only passed through to the jump reports; it does not change the navigation
     * itself.
     */
    public void jump2Game(final AppInfoEntity appInfo, final boolean returnBack) {
        AppBrandLogger.d(LOG_TAG, "jump2Game: [" + appInfo.appId + " / " + appInfo.appName + "]");
        if (((MiniAppContext) AppHolder.getAppContext()).appInfo.isWhite()) {
            reportAppInfo(appInfo);
            GameJumpHelper.reportJump(appInfo.appId, true, returnBack, true);
            AppBrandLogger.d(LOG_TAG, "jump2Game: whitelist");
            return;
        }
        AppBrandLogger.d(LOG_TAG, "jump2Game: show confirm dialog");
        // Builds the prompt by formatting the target's name into the "opening" string and
        // appending the game or app suffix chosen by isGame().
        String message = String.format(DensityUtils.getString(MiniAppStringIds.microapp_m_isopening_sth), appInfo.appName) + DensityUtils.getString(appInfo.isGame() ? MiniAppStringIds.microapp_m_microgame : MiniAppStringIds.microapp_m_microapp);
        HostServices.Holder.INSTANCE.showModal(
                AppbrandContext.getInst().getCurrentActivity(),
                null,
                "",
                message,
                true,
                DensityUtils.getString(MiniAppStringIds.microapp_m_map_dialog_cancel),
                "",
                DensityUtils.getString(MiniAppStringIds.microapp_m_brand_permission_ok),
                "",
                new ResultCallback() {
                    @Override
                    public void onResult(Object obj) {
                        // 1 is treated as confirmation; any other value counts as the user
                        // declining.
                        Integer result = (Integer) obj;
                        GameJumpHelper.reportJump(appInfo.appId, result == 1, returnBack, false);
                        if (result == 1) {
                            // Navigation runs 200 ms later through a DelayedRunnable that holds
                            // this helper and the target app info.
                            FeatureFlagReader.postDelayed(new DelayedRunnable(GameListDialogHelper.this, appInfo), 200L);
                            AppBrandLogger.d(LOG_TAG, "jump2Game: confirm dialog confirmed");
                        } else {
                            CacheFileUtils.reportJumpResult(2, "user denied");
                            AppBrandLogger.d(LOG_TAG, "jump2Game: confirm dialog cancel");
                        }
                    }
                });
    }
}
