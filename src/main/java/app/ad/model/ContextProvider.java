package app.ad.model;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * The host's hooks for the ad networks (ReportUtil.contextProvider).
 */
public interface ContextProvider {
    Context getContext();

    void startActivity(Context context, Intent intent);

    Context wrapContext(Context source);

    Context wrapContextWithName(Context baseContext, String name);

    void attachView(Context context, View view);

    void registerCallback(String key, SdkInitCallback callback);

    /** When false, closing a native ad hides it instead of showing the network's dislike dialog. */
    boolean isEnabled();
}
