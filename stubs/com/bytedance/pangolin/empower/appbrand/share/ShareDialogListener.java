// Stand-in for the empower SDK's share dialog listener. Called members only.
package com.bytedance.pangolin.empower.appbrand.share;

public interface ShareDialogListener {
    void onCancel();

    void onItemClick(String channel, boolean isIcon);
}
