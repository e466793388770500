package com.bytedance.sdk.openadsdk;

/*
 * Stand-in for the CSJ (Pangle) ad network SDK, which is an outside ad service and is not rebuilt.
 * Only the members the app calls; a load answers on the main thread with ads built from the request.
 */
public interface TTAdDislike {
    void showDislikeDialog();

    void setDislikeInteractionCallback(DislikeInteractionCallback callback);

    interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();

        void onRefuse();
    }
}
