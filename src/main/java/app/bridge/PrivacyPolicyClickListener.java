/*
 * On each click, records the click and builds a webview schema pointing at the app's privacy
 * policy URL with a localized title. It then opens that schema through EventReporter, but only
 * when the activity is an AppActivity.
 */
package app.bridge;

import android.app.Activity;
import android.net.Uri;
import android.view.View;

import com.tt.miniapphost.AppbrandContext;

import app.host.MiniAppContext;
import app.host.MiniAppStringIds;
import app.host.report.EventReporter;
import app.tracking.ClickTracker;
import app.depend.AppActivity;
import app.depend.AppHolder;

public class PrivacyPolicyClickListener implements View.OnClickListener {

    public final Activity activity;

    public PrivacyPolicyClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        // The policy URL and the title are URI-encoded separately and then joined with &title= and
        // &hide_bar=0. For example, a URL of "a b" with title "T" gives a%20b&title=T&hide_bar=0.
        String encode = Uri.encode(((MiniAppContext) AppHolder.get()).appConfig.privacyPolicyUrl) + "&title=" + Uri.encode(activity.getString(MiniAppStringIds.microapp_m_permission_privacy_policy_title)) + "&hide_bar=0";
        // The scheme comes from host string 1008, with "sslocal" passed as the second argument,
        // and is followed by ://webview?url= and the encoded query.
        String webViewSchema = AppbrandContext.getInst().getInitParams().getHostStr(1008, "sslocal") + "://webview?url=" + encode;

        // For any other activity type nothing is opened, although the click has already been
        // tracked.
        if (activity instanceof AppActivity) {
            EventReporter.openSchema((AppActivity) activity, webViewSchema, null, null);
        }
    }
}
