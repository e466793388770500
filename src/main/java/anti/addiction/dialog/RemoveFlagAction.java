/*
 * On cancel, removes dialog flag 4 from AntiAddictionMgr, but only while the helper does not mark
 * a dialog as shown.
 */
package anti.addiction.dialog;

import com.tt.miniapp.game.health.AntiAddictionMgr;

// 取消时清除对话框标记
public class RemoveFlagAction implements AntiAddictionFragment.CancelListener {
    @Override
    public void onCancel() {
        if (AntiAddictionDialogHelper.dialogShown) return;
        AntiAddictionMgr inst = AntiAddictionMgr.inst();
        inst.removeDialogFlag((byte) 4);
    }
}
