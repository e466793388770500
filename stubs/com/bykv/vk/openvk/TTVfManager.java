// Stand-in for the Pangle Vf ad SDK's manager (smallest version the mini-game glue needs). Called members only.
package com.bykv.vk.openvk;

public class TTVfManager {
    public TTVfNative createVfNative(android.content.Context context) {
        return new TTVfNative();
    }
}
