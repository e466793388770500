// Stand-in for the empower SDK's app-log hook interface. Called members only.
package com.bytedance.pangolin.empower.applog;

import android.os.Bundle;

import java.util.HashMap;

import org.json.JSONObject;

public interface IApplog {
    void setUserUniqueId(String id);

    void onEventV3(String name, JSONObject params);

    void onEventV3(String name, Bundle params);

    void header(HashMap<String, Object> header);
}
