// Stand-in for the Vf ad SDK (com.bykv.vk.openvk)'s loaded reward video (smallest version the mini-game glue needs). Called members only.
package com.bykv.vk.openvk;

public class TTRdVideoObject {
    public final VfSlot slot;

    public TTRdVideoObject(VfSlot slot) {
        this.slot = slot;
    }
}
