// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk)'s ad request (smallest version the mini-game glue needs; the ads helper owns this SDK). Called members only.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public String codeId;
    public String rewardName;
    public int rewardAmount;
    public String userId;
    public String mediaExtra;
    public int orientation;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String v) { slot.codeId = v; return this; }
        public Builder setSupportDeepLink(boolean v) { return this; }
        public Builder setRewardName(String v) { slot.rewardName = v; return this; }
        public Builder setRewardAmount(int v) { slot.rewardAmount = v; return this; }
        public Builder setExpressViewAcceptedSize(float w, float h) { return this; }
        public Builder setImageAcceptedSize(int w, int h) { return this; }
        public Builder setUserID(String v) { slot.userId = v; return this; }
        public Builder setMediaExtra(String v) { slot.mediaExtra = v; return this; }
        public Builder setOrientation(int v) { slot.orientation = v; return this; }

        public AdSlot build() { return slot; }
    }
}
