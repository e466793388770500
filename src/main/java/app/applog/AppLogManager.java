/*
 * Singleton that holds the active IApplog and sends user-id changes and events to it. The
 * constructor installs an AppLogAdapter and registers the instance with UserInfoCallbackImpl, so
 * each user-info update reaches update(). initConfig can then replace the adapter with one
 * supplied in EPConfig. When EPConfig supplies none, initConfig passes the init config to c.g.a.a
 * instead. The static onEvent methods go through INSTANCE and, in debug mode, first show a toast
 * naming the event.
 */
package app.applog;

import android.os.Bundle;
import android.widget.Toast;

import ad.reward.AdConfig;
import ad.reward.UserInfoListener;

import com.bytedance.pangolin.empower.EPConfig;
import com.bytedance.pangolin.empower.appbrand.user.UserInfo;
import com.bytedance.pangolin.empower.appbrand.user.UserInfoCallbackImpl;
import com.bytedance.pangolin.empower.applog.IApplog;

import org.json.JSONObject;

public class AppLogManager implements UserInfoListener {
    /**
     * Built when the class is first used, so the observer registration in the constructor runs at
     * that point.
     */
    public static final AppLogManager INSTANCE = new AppLogManager();
    public AppLogLock lock = new AppLogLock();
    public IApplog applog;

    public AppLogManager() {
        applog = new AppLogAdapter();
        UserInfoCallbackImpl.getInstance().addUserInfoObserver(this);
    }

    /**
     * 更新用户信息
     */
    @Override
    public void update(UserInfo userInfo) {
        // A null UserInfo is not ignored: it clears the id by passing null to the adapter.
        if (userInfo != null) {
            String userId = userInfo.userId;
            if (applog != null) {
                applog.setUserUniqueId(userId);
            }
        } else {
            if (applog != null) {
                applog.setUserUniqueId(null);
            }
        }
    }

    public static void onEventJson(String name, JSONObject jsonObject) {
        if (AdConfig.DEFAULT.debug) {
            Toast.makeText(AdConfig.DEFAULT.application,
                    "event:" + name, Toast.LENGTH_SHORT).show();
        }
        if (INSTANCE.applog != null) {
            INSTANCE.applog.onEventV3(name, jsonObject);
        }
    }

    public static void onEventBundle(String name, Bundle bundle) {
        if (AdConfig.DEFAULT.debug) {
            Toast.makeText(AdConfig.DEFAULT.application,
                    "event:" + name, Toast.LENGTH_SHORT).show();
        }
        if (INSTANCE.applog != null) {
            INSTANCE.applog.onEventV3(name, bundle);
        }
    }

    /**
     * Checks by name whether class c.g.a.a can be loaded. A missing class prints the stack trace
     * and returns false. Every adapter call runs this check.
     */
    public static boolean isSdkPresent() {
        try {
            Class.forName("c.g.a.a");
            return true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * An IApplog supplied in the config takes priority. The init config is used only when no
     * IApplog is given, and in that case the adapter installed by the constructor stays in place.
     */
    public static void initConfig(EPConfig adConfig) {
        if (adConfig.getApplog() != null) {
            INSTANCE.applog = adConfig.getApplog();
        } else if (adConfig.getApplogInitConfig() != null) {
            c.g.a.a.a(AdConfig.DEFAULT.application, adConfig.getApplogInitConfig());
        }
    }
}
