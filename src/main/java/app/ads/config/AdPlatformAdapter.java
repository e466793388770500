/*
 * ContextProvider for the ad layer that returns the application-wide context from AppContext and
 * hands contexts back unchanged from both wrap methods. It starts activities directly on the given
 * context, does nothing in attachView, and reports isEnabled as false.
 */
package app.ads.config;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.ad.model.ContextProvider;
import app.ad.model.SdkInitCallback;

public class AdPlatformAdapter implements ContextProvider {

    @Override
    public Context getContext() {
        return app.util.AppContext.context;
    }

    @Override
    public void registerCallback(String str, SdkInitCallback callback) {
        if (TextUtils.equals(str, "csj")) {
            int targetSdkVersion = app.util.AppContext.context.getApplicationInfo().targetSdkVersion;
        }
    }

    @Override
    public Context wrapContext(Context context) {
        return context;
    }

    @Override
    public Context wrapContextWithName(Context context, String str) {
        return context;
    }

    /**
     * Starting from a non-Activity context requires the intent to carry FLAG_ACTIVITY_NEW_TASK; no
     * flag is added here.
     */
    @Override
    public void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    @Override
    public void attachView(Context context, View view) {
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
