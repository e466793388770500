/*
 * Receives host login outcomes for the anti-addiction dialog helper. A trigger sets the helper's
 * loginTriggered flag. Success and unsupported both switch to the main thread to dismiss the
 * dialog: success then completes the login with the stored request code and follow-up, while
 * unsupported shows a message, schedules a helper reset and reports an exception. Failure and
 * background only log.
 */
package anti.addiction.dialog;

import android.support.v4.app.FragmentActivity;

import app.bridge.FeatureFlagReader;
import app.common.net.HttpHelper;
import app.res.strings.AppStrings;
import app.schema.LoginListener;
import app.schema.LoginParams;

import com.tt.miniapphost.AppBrandLogger;

import app.common.util.CacheFileUtils;

// 登录回调
public class LoginCallback implements LoginListener {
    public final AntiAddictionDialogHelper helper;
    public final AntiAddictionFragment dialog;
    public final byte requestCode;
    public final Runnable onSuccess;
    public final FragmentActivity activity;
    public final LoginParams loginParams;

    @Override
    public void onLoginTriggered(String from) {
        helper.loginTriggered = true;
        AppBrandLogger.i("Anti-DialogHelper", "onTriggerHostClientLogin");
    }

    @Override
    public void onLoginSuccess() {
        AppBrandLogger.i("Anti-DialogHelper", "onLoginSuccess");
        // Dialog and helper changes run on the main thread; the dialog is dismissed before
        // completeLogin receives onSuccess.
        FeatureFlagReader.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                dialog.dismissAllowingStateLoss();
                AntiAddictionDialogHelper.completeLogin(helper, requestCode, onSuccess);
                // pendingReset is raised only after completeLogin returns; ResetFlagRunnable
                // lowers it again.
                helper.pendingReset = true;
            }
        });
    }

    @Override
    public void onLoginFail() {
        AppBrandLogger.e("Anti-DialogHelper", "onLoginFail");
    }

    @Override
    public void onLoginBackground() {
        AppBrandLogger.e("Anti-DialogHelper", "onLoginWhenBackground");
    }

    @Override
    public void onLoginUnsupported() {
        AppBrandLogger.e("Anti-DialogHelper", "onLoginUnSupport");
        FeatureFlagReader.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                dialog.dismissAllowingStateLoss();
                // The message text is read from the activity's resources, so the activity must
                // still be usable when this block runs.
                HttpHelper.Holder.INSTANCE.show(activity, null,
                        activity.getString(AppStrings.microapp_g_health_vi_res_exp),
                        0L, null);
            }
        });
        // ResetHelperRunnable clears the helper's static state 2000 ms later on the main thread.
        FeatureFlagReader.postMainDelayed(new ResetHelperRunnable(), 2000L);
        // Reports code -3 under the anti-addiction exception event, with the login parameters
        // turned into report fields.
        CacheFileUtils.reportException("mp_anti_addiction_exception", -3,
                CacheFileUtils.toParams(loginParams).build());
    }

    public LoginCallback(AntiAddictionDialogHelper helper, AntiAddictionFragment dialog,
                  byte requestCode, Runnable onSuccess, FragmentActivity activity,
                  LoginParams loginParams) {
        this.helper = helper;
        this.dialog = dialog;
        this.requestCode = requestCode;
        this.onSuccess = onSuccess;
        this.activity = activity;
        this.loginParams = loginParams;
    }
}
