/*
 * Builds per-slot settings for the "csj" provider from an optional Bundle, filling both its own
 * fields and fields inherited from AdConfig. The field initializers are the values used when the
 * bundle is null. With a bundle, each key falls back to its own default. After construction,
 * refreshOutsideConfig lets a later Bundle replace only the pass-through media extra. The logo
 * overrides supply a drawable and a 20dp square size.
 */
package com.sdk.ad.csj.config;

import android.os.Bundle;

import app.ad.config.AdConfig;
import app.util.DisplayUtil;
import app.res2.DrawableIds;

/**
 * 穿山甲广告源配置类
 */
public class CSJAdSourceConfig extends AdConfig {

    public boolean mSupportDeepLink = true;    //support_deeplink
    public boolean mSetAdSize = false;
    public int mSplashTimeout = 5000;          //splash_timeout
    public String mRewardName = null;          // reward_name, 激励广告中用，奖品名称
    public int mRewardAmount = 1;              // reward_amount,激励广告中用，奖品数量，默认是1
    public String mRewardUserId = null;        // reward_user_id,激励广告中用，用户id
    public String mMediaExtra = null;          // 广告透传参数
    public int mOrientation = 1;               // 横竖屏，1为竖屏，2为横屏

    public CSJAdSourceConfig(String adSource, String codeid, Bundle bundle) {
        super("csj", adSource, codeid);
        if (bundle != null) {
            mAdPosType = bundle.getInt("ad_pos_type", 0);
            mSupportDeepLink = bundle.getBoolean("support_deeplink", true);
            mAdWidth = bundle.getInt("ad_width", 0);
            mAdHeight = bundle.getInt("ad_height", 0);
            // The flag is true only when both dimensions are positive; for example 640 by 0 leaves
            // it false, so needSetAdSize reports that no explicit size is set.
            if (mAdWidth > 0 && mAdHeight > 0) {
                mSetAdSize = true;
            } else {
                mSetAdSize = false;
            }
            mSplashTimeout = bundle.getInt("splash_timeout", 5000);
            mAdCount = bundle.getInt("ad_count", 1);
            mRewardName = bundle.getString("reward_name", null);
            mRewardAmount = bundle.getInt("reward_amount", 1);
            mRewardUserId = bundle.getString("reward_user_id", null);
            mMediaExtra = bundle.getString("media_extra", null);
            mOrientation = bundle.getInt("orientation", 1);
            // Any value other than 2, such as 0 or 3, is normalised to 1, so getOrientation
            // returns only 1 or 2.
            if (mOrientation == 2) {
                mOrientation = 2;
            } else {
                mOrientation = 1;
            }
            mCardType = bundle.getInt("card_type", 1);
            // This key is camel case, unlike the snake_case keys around it, and must be sent
            // exactly so.
            mFilterDuplication = bundle.getInt("filterDuplication", 0);
            // These three reads use the Bundle's own defaults when a key is absent: null for
            // card_title, false for only_app and 0 for min_show_ad_count.
            mCardTitle = bundle.getString("card_title");
            isOnlyApp = bundle.getBoolean("only_app");
            mMinAdShowCount = bundle.getInt("min_show_ad_count");
        }
    }

    @Override
    public int getAdLogoResId() {
        return DrawableIds.tt_ad_logo_small;
    }

    @Override
    public int[] getAdLogoSize() {
        // Both sides use the same dp value, so the returned array holds equal pixel width and
        // height, in that order.
        int widthPix = DisplayUtil.dpToPx(20.0F);
        int heightPix = DisplayUtil.dpToPx(20.0F);
        int[] size = new int[]{widthPix, heightPix};
        return size;
    }

    public boolean isSupportDeepLink() {
        return mSupportDeepLink;
    }

    public boolean needSetAdSize() {
        return mSetAdSize;
    }

    public int getSplashTimeout() {
        return mSplashTimeout;
    }

    public String getRewardName() {
        return mRewardName;
    }

    public int getRewardAmount() {
        return mRewardAmount;
    }

    public String getRewardUserId() {
        return mRewardUserId;
    }

    public String getMediaExtra() {
        return mMediaExtra;
    }

    public int getOrientation() {
        return mOrientation;
    }

    /**
     * The parent refresh runs first, then mMediaExtra is replaced; a bundle without media_extra
     * sets it to null rather than keeping the old value.
     */
    @Override
    public void refreshOutsideConfig(Bundle bundle) {
        super.refreshOutsideConfig(bundle);
        if (bundle != null) {
            mMediaExtra = bundle.getString("media_extra", null);
        }
    }
}
