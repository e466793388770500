/*
 * Base popup holding the text, color, size and gravity settings that subclasses read when they
 * build the dialog. The constructor fills the cancel and confirm labels from string resources; the
 * title starts empty. Subclasses supply the body view through createView and populate it in
 * fillContent.
 */
package app.bridge;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.host.MiniAppStringIds;

public abstract class PermissionDialog<V extends View> extends BasePopup<View> {
    public boolean cancelable = true;
    /**
     * Colors are packed ARGB ints; -1513240 is 0xFFE8E8E8, an opaque light grey.
     */
    public int dividerColor = -1513240;
    public int style = 1;
    public int maxLines = -1;
    public int height = 40;
    public int textSize = 15;
    public int padding = 0;
    public int margin = 0;
    public boolean visible = true;

    public TextView messageView;
    public CharSequence cancelText = "";
    public CharSequence confirmText = "";
    public CharSequence titleText = "";
    /**
     * -13987625 is 0xFF2A90D7. The title, cancel, confirm and content text all start with this
     * color.
     */
    public int titleColor = -13987625;
    public int cancelColor = -13987625;
    public int confirmColor = -13987625;
    public int contentColor = -13987625;
    /**
     * 17 is Android's Gravity.CENTER, so title and content start centered.
     */
    public int titleGravity = 17;
    public int contentGravity = 17;
    public int offset = 0;
    public int weight = -1;
    public TextView titleView;
    public CancelListener cancelListener;
    public View headerView;
    public View contentView;

    public abstract V createView();

    public abstract void fillContent();

    public PermissionDialog(Activity activity) {
        super(activity);
        // Resource labels replace the empty-string defaults, so only titleText starts empty.
        this.cancelText = activity.getString(MiniAppStringIds.microapp_m_permission_cancel);
        this.confirmText = activity.getString(MiniAppStringIds.microapp_m_determine);
    }

    public interface CancelListener {
        void onCancel();
    }
}
