// Stand-in for the mini-app runtime's facial-verify protocol screen; a(activity) opens it from FacialVerifyLinkSpan.
package com.tt.miniapp.facialverify;

import android.app.Activity;
import android.content.Intent;

public class FacialVerifyProtocolActivity extends Activity {
    public static void a(Activity activity) {
        activity.startActivity(new Intent(activity, FacialVerifyProtocolActivity.class));
    }
}
