// Stand-in for the empower SDK's event upload callback. Called members only.
package com.bytedance.pangolin.so;

public interface EventUploadCallback {
    void onEvent(String event, org.json.JSONObject params);
}
