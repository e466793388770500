/*
 * When onFinished fires, submits the entered name and ID card number through AntiAddictionMgr. It
 * uses the dialog's activity and params as they are at that moment and hands the results to the
 * given VerifyCallback.
 */
package anti.addiction.dialog;

import app.bridge.VoidCallback;

import anti.addiction.VerifyCallback;

import com.tt.miniapp.game.health.AntiAddictionMgr;

// 提交实名验证信息
public class SubmitVerifyTask implements VoidCallback {
    public final AntiAddictionDialog dialog;
    public final String name;
    public final String idCard;
    public final VerifyCallback callback;

    @Override
    public void onFinished() {
        AntiAddictionMgr.inst().submitVerifyInfo(
                dialog.activity, name, idCard, dialog.params, callback);
    }

    public SubmitVerifyTask(AntiAddictionDialog dialog, String name, String idCard,
                     VerifyCallback callback) {
        this.dialog = dialog;
        this.name = name;
        this.idCard = idCard;
        this.callback = callback;
    }
}
