/*
 * Button listener that dismisses the clicked fragment, even after its state has been saved.
 */
package anti.addiction.dialog;

// 回调：dismiss对话框
public class DismissCallback implements AntiAddictionFragment.DismissListener {
    @Override
    public void onButtonClick(AntiAddictionFragment fragment) {
        fragment.dismissAllowingStateLoss();
    }
}
