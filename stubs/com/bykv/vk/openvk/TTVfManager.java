// Stand-in for the Vf ad SDK (com.bykv.vk.openvk)'s manager (smallest version the mini-game glue needs). Called members only.
package com.bykv.vk.openvk;

public class TTVfManager {
    public TTVfNative createVfNative(android.content.Context context) {
        return new TTVfNative();
    }
}
