package app.ad.config;

import android.os.Bundle;

/**
 * One ad slot of a scene: the provider, scene and code id, and what the provider's config factory
 * read from the rule bundle. Subclasses per provider fill the protected fields.
 */
public class AdConfig {
    public String adProvider;
    public String sceneId;
    public String codeId;

    protected int mAdPosType;
    protected int mAdWidth;
    protected int mAdHeight;
    protected int mAdCount = 1;
    protected int mCardType;
    /** 0: no filter; a positive value filters ads shown within that many seconds. */
    protected int mFilterDuplication;
    protected String mCardTitle;
    protected boolean isOnlyApp;
    protected int mMinAdShowCount;

    public AdConfig(String adProvider, String sceneId, String codeId) {
        this.adProvider = adProvider;
        this.sceneId = sceneId;
        this.codeId = codeId;
    }

    public String getAdProvider() {
        return adProvider;
    }

    public String getSceneId() {
        return sceneId;
    }

    public String getCodeId() {
        return codeId;
    }

    public int getAdPosType() {
        return mAdPosType;
    }

    public int getAdWidth() {
        return mAdWidth;
    }

    public int getAdHeight() {
        return mAdHeight;
    }

    public int getAdCount() {
        return mAdCount;
    }

    public int getCardType() {
        return mCardType;
    }

    public String getCardTitle() {
        return mCardTitle;
    }

    public boolean isOnlyApp() {
        return isOnlyApp;
    }

    public int getMinAdShowCount() {
        return mMinAdShowCount;
    }

    public boolean getFilterDuplication() {
        return mFilterDuplication > 0;
    }

    public long getBufferDuration() {
        return mFilterDuplication * 1000L;
    }

    /** Card types 4 (linear) and 8 (grid) are app recommendation cards. */
    public boolean isAppsRec() {
        return mCardType == 4 || mCardType == 8;
    }

    /** Position type 8 is a link ad shown in a web view. */
    public boolean isWebiVew() {
        return mAdPosType == 8;
    }

    public boolean isDarkMode() {
        return false;
    }

    public boolean isLimitImgHeight() {
        return false;
    }

    public int getAdLogoResId() {
        return 0;
    }

    public int[] getAdLogoSize() {
        return new int[]{0, 0};
    }

    /** Takes the caller's data of one request; providers read the keys they know. */
    public void refreshOutsideConfig(Bundle bundle) {
    }

    @Override
    public String toString() {
        return "AdConfig{" + adProvider + ", " + sceneId + ", " + codeId + ", pos=" + mAdPosType + ", card=" + mCardType + "}";
    }
}
