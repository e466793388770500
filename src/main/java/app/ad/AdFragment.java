/*
 * Fragment that, besides the base class's page tracking, reports page start and end to Analytics
 * under getPageName().
 */
package app.ad;

import app.stat.Analytics;
import app.ui.fragment.BaseFragment;

public class AdFragment extends BaseFragment{
    @Override
    public void startPageTracking(){
        super.startPageTracking();
        Analytics.startPage(getPageName());
    }

    @Override
    public void stopPageTracking(){
        super.stopPageTracking();
        Analytics.endPage(getPageName(), null);
    }
}
