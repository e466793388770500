// Stand-in for the empower SDK's share result listener. Called members only.
package com.bytedance.pangolin.empower.appbrand.share;

public interface ShareEventListener {
    void onSuccess(String channel);

    void onFail(String channel);

    void onCancel(String channel);
}
