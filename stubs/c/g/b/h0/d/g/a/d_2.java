// Stand-in for the mini-app runtime's activity lifecycle callbacks (obfuscated name kept): they keep
// the current activity in the runtime context.
package c.g.b.h0.d.g.a;

import android.app.Activity;
import android.os.Bundle;

import com.tt.miniapphost.AppbrandContext;

public class d_2 implements android.app.Application.ActivityLifecycleCallbacks {
    @Override public void onActivityCreated(Activity activity, Bundle state) { }
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityResumed(Activity activity) { AppbrandContext.getInst().setCurrentActivity(activity); }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
    @Override public void onActivityDestroyed(Activity activity) {
        if (AppbrandContext.getInst().getCurrentActivity() == activity) {
            AppbrandContext.getInst().setCurrentActivity(null);
        }
    }
}
