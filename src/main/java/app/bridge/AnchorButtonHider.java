/*
 * Hides the activity's anchor button by making it invisible and restores it later, tracking
 * whether this component was the one that hid it.
 */
package app.bridge;

import android.app.Activity;
import android.view.View;

import app.bridge2.BaseSession;
import app.res2.ViewIds;

/**
 * 锚按钮的隐藏和显示
 *
 */
public class AnchorButtonHider extends SessionComponent {

  /**
   * Set only when hide() turned a visible button invisible. show() acts only while this is set, so
   * a button hidden by other code stays hidden.
   */
  public boolean hidden;

  public AnchorButtonHider(BaseSession context) {
    super(context);
  }

  @Override
  public void hide() {
    Activity activity = ((ActivitySession) session).getActivity();
    if (activity == null) {
      return;
    }
    View anchorBtn = activity.findViewById(ViewIds.microapp_m_anchor_btn);
    if (anchorBtn == null) {
      return;
    }

    if (anchorBtn.getVisibility() == View.VISIBLE) {
      anchorBtn.setVisibility(View.INVISIBLE);
      hidden = true;
    }
  }

  @Override
  public void show() {
    if (!hidden) {
      return;
    }
    Activity activity = ((ActivitySession) session).getActivity();
    if (activity == null) {
      return;
    }
    View anchorBtn = activity.findViewById(ViewIds.microapp_m_anchor_btn);
    if (anchorBtn == null) {
      return;
    }
    anchorBtn.setVisibility(View.VISIBLE);
    hidden = false;
  }
}
