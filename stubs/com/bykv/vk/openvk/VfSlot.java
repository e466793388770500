// Stand-in for the Vf ad SDK (com.bykv.vk.openvk)'s ad request (smallest version the mini-game glue needs). Called members only.
package com.bykv.vk.openvk;

public class VfSlot {
    public String codeId;

    public static class Builder {
        private final VfSlot slot = new VfSlot();

        public Builder setCodeId(String v) { slot.codeId = v; return this; }
        public Builder setSupportDeepLink(boolean v) { return this; }
        public Builder setRewardName(String v) { return this; }
        public Builder setRewardAmount(int v) { return this; }
        public Builder setExpressViewAcceptedSize(float w, float h) { return this; }
        public Builder setImageAcceptedSize(int w, int h) { return this; }
        public Builder setUserID(String v) { return this; }
        public Builder setMediaExtra(String v) { return this; }
        public Builder setOrientation(int v) { return this; }

        public VfSlot build() { return slot; }
    }
}
