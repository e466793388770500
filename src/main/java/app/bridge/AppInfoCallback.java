/*
 * Receives the app-info lookup for a launch request and always ends by dispatching that launch. On
 * success it copies the icon into the request, fills the title only if it is empty, and stores the
 * info on the load state. On error code 2 it retries the lookup once, passing itself back as the
 * callback. Any other error, or a second failure, launches without the info.
 */
package app.bridge;

import android.text.TextUtils;

import app.device.DensityUtils;
import app.res.strings.AppStrings;
import app.util2.CommonUtils;
import com.tt.miniapphost.entity.AppInfoEntity;

/**
 * 应用信息回调
 */
public class AppInfoCallback extends ApiCallback {
    public final LoadContext context;
    public final LaunchRequest request;

    public AppInfoCallback(LoadContext context, LaunchRequest request) {
        this.context = context;
        this.request = request;
    }

    @Override
    public void onSuccess(Object result) {
        AppInfoEntity info = (AppInfoEntity) result;

        // 设置应用信息
        this.request.icon = info.icon;
        // A title the request already has is kept; only an empty one is built from the app name
        // followed by the guide string.
        if (TextUtils.isEmpty(this.request.title)) {
            String appGuide = DensityUtils.getString(AppStrings.microapp_g_more_game_guide);
            this.request.title = CommonUtils.appendTwoStrings(new StringBuilder(), info.appName, appGuide);
        }

        // 保存应用信息
        this.context.state.appInfo = info;
        AppBrandUtils.dispatchLaunch(this.context.launcher, this.request);
    }

    @Override
    public void onError(int error, String message) {
        // 重试机制
        if (error == 2 && this.context.state.retryCount < 1) {
            LoadState state = this.context.state;
            ++state.retryCount;
            LoadState.requestAppInfo(state, this.request.appId, this);
        } else {
            AppBrandUtils.dispatchLaunch(this.context.launcher, this.request);
        }
    }
}
