// Stand-in for the Vf ad SDK (com.bykv.vk.openvk)'s ad loader (smallest version the mini-game glue needs). Called members only.
package com.bykv.vk.openvk;

public class TTVfNative {
    public interface RdVideoVfListener {
        void onError(int code, String message);

        void onRdVideoVrLoad(TTRdVideoObject object);

        void onRdVideoCached(TTRdVideoObject object);
    }

    public void loadRdVideoVr(VfSlot slot, RdVideoVfListener listener) {
        if (slot.codeId == null || slot.codeId.isEmpty()) {
            listener.onError(40006, "code id is empty");
            return;
        }
        TTRdVideoObject object = new TTRdVideoObject(slot);
        listener.onRdVideoVrLoad(object);
        listener.onRdVideoCached(object);
    }
}
