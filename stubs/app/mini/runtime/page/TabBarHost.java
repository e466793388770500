// Stand-in for the mini-app runtime's page view with a tab bar: whether the app's config enables the bar,
// the bar's layout and showing or hiding it. Called members only.
package app.mini.runtime.page;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class TabBarHost extends PageView {
    public boolean tabBarEnabled;
    public LinearLayout tabBarLayout;

    public TabBarHost(Context context) {
        super(context);
    }

    public void setTabBarVisible(boolean visible, boolean animate) {
        if (tabBarLayout != null) {
            tabBarLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
