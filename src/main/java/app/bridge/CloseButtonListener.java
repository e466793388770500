/*
 * Handles a tap on the ad site browser's close button: it records the click and a close-button
 * event. When the site URL passes the check and the session has ad info, it also reports an
 * ad-site exit with the stay and load timer readings. It then marks the session and the shared
 * exit state and leaves the app.
 */
package app.bridge;

import android.view.View;

import app.tracking.ClickTracker;
import app.device.DensityUtils;
import app.mini.host.BrowserPage;
import app.mini.host.event.EventHelper;

import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.util.TimeMeter;

public class CloseButtonListener implements View.OnClickListener {

	public final AdSiteBrowser host;

	public CloseButtonListener(AdSiteBrowser host) {
		this.host = host;
	}

	@Override
	public void onClick(final View view) {
		ClickTracker.trackClick(view);
		new EventReporter("mp_close_btn_click").report();
		AppBrandLogger.e("AdSiteBrowser", "mCloseBtn");
		// The exit report is sent only when both conditions hold; otherwise the close goes ahead
		// without it.
		if (DensityUtils.isValid(host.siteUrl) && host.session.adInfo != null) {
			AppBrandLogger.d("AdSiteBrowser", "onBackPressed cancel");
			ReportHub.reportAdSiteExit(TimeMeter.stop(host.stayTimer),
					"cancel",
					"exit_close",
					host.pageInfo.describe(),
					TimeMeter.stop(host.loadTimer),
					((AdReportContext.Holder) null).provider.getValue());
		}
		// The close reason and EventHelper's static exit type and flag are set before exitApp is
		// called with the host's activity.
		final BrowserPage page = host;
		page.session.closeReason = "click_close_btn";
		EventHelper.exitType = "btn";
		EventHelper.exitFlag = false;
		EventHelper.exitApp(page.activity, 2);
	}

}
