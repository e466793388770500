/*
 * A pass-through ContextProvider: it returns the application context from AppContext, starts
 * activities directly, and hands back contexts unwrapped. Its view attach and callback
 * registration do nothing, and it always reports itself enabled.
 */
package ad.core;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.ad.model.ContextProvider;
import app.ad.model.SdkInitCallback;
import app.util.AppContext;

public class DefaultContextProvider implements ContextProvider {


    @Override
    public Context getContext() {
        return AppContext.context;
    }

    @Override
    public void startActivity(Context context, Intent intent) {
        // No intent flags are added, so a caller passing a non-Activity context must set
        // FLAG_ACTIVITY_NEW_TASK itself.
        context.startActivity(intent);
    }

    @Override
    public Context wrapContext(Context source) {
        return source;
    }

    @Override
    public Context wrapContextWithName(Context baseContext, String name) {
        return baseContext;
    }

    @Override
    public void attachView(Context context, View view) {

    }

    @Override
    public void registerCallback(String key, SdkInitCallback callback) {

    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
