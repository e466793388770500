package report.config;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.qihoo.sdk.report.ReportConfig;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells listeners when the app comes to the foreground or goes to the background (from the
 * activity lifecycle) and when connectivity changes.
 */
public final class ForegroundObserver {

    public abstract static class ForegroundListener {
        public void onForegroundChanged(boolean foreground, int networkStatus) {
        }

        public void onConnectivityChanged(boolean foreground, int networkStatus) {
        }

        public void onStop() {
        }

        public void onForeground(boolean foreground, int networkStatus) {
        }

        public void onBackground(boolean background, int networkStatus) {
        }

        public void onReady() {
        }
    }

    static final List<ForegroundListener> listeners = new CopyOnWriteArrayList<>();
    static int started = 0;
    static boolean registered = false;

    public static synchronized void register(Context context, ForegroundListener listener) {
        listeners.add(listener);
        final Context app = context.getApplicationContext();
        if (!registered && app instanceof Application) {
            registered = true;
            ((Application) app).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                public void onActivityCreated(Activity a, Bundle b) {
                }

                public void onActivityStarted(Activity a) {
                    if (started++ == 0) {
                        changed(app, true);
                    }
                }

                public void onActivityResumed(Activity a) {
                }

                public void onActivityPaused(Activity a) {
                }

                public void onActivityStopped(Activity a) {
                    if (started > 0 && --started == 0) {
                        changed(app, false);
                    }
                }

                public void onActivitySaveInstanceState(Activity a, Bundle b) {
                }

                public void onActivityDestroyed(Activity a) {
                }
            });
            app.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    int net = CommonUtil.getNetworkType(c);
                    for (ForegroundListener l : listeners) {
                        l.onConnectivityChanged(ReportConfig.foreground, net);
                    }
                }
            }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        listener.onReady();
    }

    static void changed(Context context, boolean foreground) {
        ReportConfig.foreground = foreground;
        int net = CommonUtil.getNetworkType(context);
        for (ForegroundListener l : listeners) {
            l.onForegroundChanged(foreground, net);
            if (foreground) {
                l.onForeground(true, net);
            } else {
                l.onBackground(true, net);
                l.onStop();
            }
        }
    }
}
