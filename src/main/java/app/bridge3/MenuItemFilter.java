/*
 * Filters title-menu items, removing those with id "share" or "feedback_and_helper" when EPConfig
 * asks to hide them. The list is changed in place and the same list is returned.
 */
package app.bridge3;

import android.text.TextUtils;

import com.bytedance.pangolin.empower.EPConfig;
import com.tt.miniapp.titlemenu.item.IMenuItem;

import java.util.List;

public class MenuItemFilter extends c.m.f.h.a {

    public EPConfig config;

    public MenuItemFilter(EPConfig config) {
        this.config = config;
    }

    @Override
    public List<IMenuItem> a(List<IMenuItem> oldList) {
        if (oldList == null) {
            return oldList;
        }
        // After a removal, i is decremented so the item that shifts into slot i is still checked.
        // For example, with [share, feedback_and_helper] and both hidden, i=0 removes share, i
        // returns to 0, and the second item is then removed too.
        for (int i = 0; i < oldList.size(); i++) {
            IMenuItem menuItem = oldList.get(i);
            String itemId = menuItem.getId();
            if (TextUtils.equals(itemId, "share") && config.isHideShareMenu()) {
                oldList.remove(menuItem);
                i--;
            } else if (TextUtils.equals(itemId, "feedback_and_helper") && config.isHideFeedbackMenu()) {
                oldList.remove(menuItem);
                i--;
            }
        }
        return oldList;
    }
}
