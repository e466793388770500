/*
 * Button listener that clears the dialog helper's static state, then dismisses the clicked
 * fragment.
 */
package anti.addiction.dialog;

// 回调：清除状态后dismiss对话框
public class DismissClearCallback implements AntiAddictionFragment.DismissListener {
    @Override
    public void onButtonClick(AntiAddictionFragment fragment) {
        AntiAddictionDialogHelper.clearState();
        fragment.dismissAllowingStateLoss();
    }
}
