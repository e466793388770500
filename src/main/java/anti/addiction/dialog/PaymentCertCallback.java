/*
 * Handles the confirm button of the payment guidance dialog. Without a login requirement it just
 * dismisses the fragment. Otherwise it sets the shared flag, runs the helper's login check with
 * scene "payment" and request code 2, and reports a click event carrying that check's result as
 * is_login.
 */
package anti.addiction.dialog;

import android.support.v4.app.FragmentActivity;

import app.bridge.EventReporter;
import app.schema.LoginParams;

// 回调：支付认证引导确定按钮
public class PaymentCertCallback implements AntiAddictionFragment.DismissListener {
    public final AntiAddictionDialogHelper helper;
    public final boolean loginRequired;
    public final boolean[] resultFlag;
    public final FragmentActivity activity;
    public final LoginParams loginParams;
    public final CharSequence message;
    public final Runnable onSuccess;

    @Override
    public void onButtonClick(AntiAddictionFragment fragment) {
        // No login needed: the fragment is closed and no click event is reported.
        if (!loginRequired) {
            fragment.dismissAllowingStateLoss();
            return;
        }
        // Set before checkLogin runs, so the press is recorded in the shared one-element array
        // whatever checkLogin does with the fragment.
        resultFlag[0] = true;
        // checkLogin's boolean becomes 1 or 0 for the report; for example, true gives is_login 1.
        int isLogin = AntiAddictionDialogHelper.checkLogin(
                helper, fragment, activity, loginParams, message, "payment",
                (byte) 2, onSuccess) ? 1 : 0;
        EventReporter reporter = new EventReporter("mp_cert_guide_click");
        reporter.addParam("is_login", Integer.valueOf(isLogin));
        reporter.addParam("start_type", "payment");
        reporter.report();
    }

    public PaymentCertCallback(AntiAddictionDialogHelper helper, boolean loginRequired,
                        boolean[] resultFlag, FragmentActivity activity,
                        LoginParams loginParams, CharSequence message, Runnable onSuccess) {
        this.helper = helper;
        this.loginRequired = loginRequired;
        this.resultFlag = resultFlag;
        this.activity = activity;
        this.loginParams = loginParams;
        this.message = message;
        this.onSuccess = onSuccess;
    }
}
