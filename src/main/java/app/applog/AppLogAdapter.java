/*
 * Implements IApplog by passing the user id, events given as a JSONObject or a Bundle, and header
 * maps to static calls on c.g.a.a. Each method first calls AppLogManager.isSdkPresent, so when
 * that class cannot be loaded every call does nothing.
 */
package app.applog;

import android.os.Bundle;

import c.g.a.u0;

import com.bytedance.pangolin.empower.applog.IApplog;

import java.util.HashMap;

import org.json.JSONObject;

public class AppLogAdapter implements IApplog {
    @Override
    public void setUserUniqueId(String s) {
        if (AppLogManager.isSdkPresent()) {
            // The static field g may be null here; the id is passed on only when it is set.
            u0 am = c.g.a.a.g;
            if (am != null) {
                am.a(s);
            }
        }
    }

    @Override
    public void onEventV3(String name, JSONObject jsonObject) {
        if (AppLogManager.isSdkPresent()) {
            c.g.a.a.a(name, jsonObject);
        }
    }

    @Override
    public void onEventV3(String name, Bundle bundle) {
        if (AppLogManager.isSdkPresent()) {
            c.g.a.a.a(name, bundle);
        }
    }

    @Override
    public void header(HashMap<String, Object> hashMap) {
        if (AppLogManager.isSdkPresent()) {
            c.g.a.a.a(hashMap);
        }
    }
}
