package com.bytedance.sdk.openadsdk;

/*
 * Stand-in for the CSJ (Pangle) ad network SDK, an outside ad service that is not rebuilt. Called
 * members only: a load answers with ads built from its request; a shown reward video goes through
 * shown, then (posted, like the player) completed, reward verified and closed.
 */
public class AdSlot {
    public String codeId;
    public String rewardName;
    public int rewardAmount;
    public String userId;
    public String mediaExtra;
    public int orientation;
    public int adCount = 1;
    public int imgAcceptedWidth;
    public int imgAcceptedHeight;

    public String getCodeId() { return codeId; }
    public int getAdCount() { return adCount; }
    public int getImgAcceptedWidth() { return imgAcceptedWidth; }
    public int getImgAcceptedHeight() { return imgAcceptedHeight; }
    public String getRewardName() { return rewardName; }
    public int getRewardAmount() { return rewardAmount; }

    public static class Builder {
        private final AdSlot slot = new AdSlot();
        public Builder setCodeId(String v) { slot.codeId = v; return this; }
        public Builder setSupportDeepLink(boolean v) { return this; }
        public Builder setAdCount(int v) { slot.adCount = v; return this; }
        public Builder setNativeAdType(int v) { return this; }
        public Builder setRewardName(String v) { slot.rewardName = v; return this; }
        public Builder setRewardAmount(int v) { slot.rewardAmount = v; return this; }
        public Builder setExpressViewAcceptedSize(float w, float h) { return this; }
        public Builder setImageAcceptedSize(int w, int h) { slot.imgAcceptedWidth = w; slot.imgAcceptedHeight = h; return this; }
        public Builder setUserID(String v) { slot.userId = v; return this; }
        public Builder setMediaExtra(String v) { slot.mediaExtra = v; return this; }
        public Builder setOrientation(int v) { slot.orientation = v; return this; }
        public AdSlot build() { return slot; }
    }
}
