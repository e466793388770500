// Stand-in for the mini-app runtime's anti-addiction manager: the dialog flags and the real-name submit. The verify server is not rebuilt; a submit is checked for form only. Called members only.
package com.tt.miniapp.game.health;

public class AntiAddictionMgr {
    private static final AntiAddictionMgr INSTANCE = new AntiAddictionMgr();

    public int dialogFlags;
    public boolean verified;

    public static AntiAddictionMgr inst() {
        return INSTANCE;
    }

    public void removeDialogFlag(byte flag) {
        dialogFlags &= ~flag;
    }

    public void closeVerifiedDialog(long delay) {
        removeDialogFlag((byte) 1);
    }

    /** A name and an 18-character id number are taken; anything else is refused with a message. */
    public void submitVerifyInfo(android.app.Activity activity, String name, String idCard, app.schema.LoginParams params,
                                 anti.addiction.VerifyCallback callback) {
        if (android.text.TextUtils.isEmpty(name) || idCard == null || !idCard.matches("\\d{17}[\\dXx]")) {
            callback.showMessage("身份信息有误，请重新填写");
            return;
        }
        verified = true;
        callback.showMessage(null);
    }
}
