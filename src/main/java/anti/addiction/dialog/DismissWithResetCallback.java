/*
 * Button listener that first clears the dialog helper's static state and only then dismisses the
 * clicked fragment.
 */
package anti.addiction.dialog;

// 回调：重置状态后dismiss对话框
public class DismissWithResetCallback implements AntiAddictionFragment.DismissListener {
    @Override
    public void onButtonClick(AntiAddictionFragment fragment) {
        AntiAddictionDialogHelper.clearState();
        fragment.dismissAllowingStateLoss();
    }
}
