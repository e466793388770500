/*
 * Builds the ad slot list handed to the ad layer: fifteen slots, all for the "csj" platform. Each
 * is created by AdConfigManager from a slot name, a slot id constant string and a Bundle of
 * options. The first three slots use a small card bundle, and the remaining twelve share one 1080
 * by 1920 bundle with reward fields.
 */
package app.ads.config;

import android.os.Bundle;

import ad.core.AdConfigManager;
import app.ad.config.AdConfig;

import java.util.ArrayList;
import java.util.List;

public class AdSlotConfigs {

    /**
     * Each call builds a new list and new Bundles.
     */
    public List<AdConfig> getAdSlots() {
        List<AdConfig> adSlots = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle = new Bundle();
        bundle.putBoolean("support_deeplink", true);
        bundle.putInt("ad_width", 280);
        bundle.putInt("ad_height", 160);
        bundle.putInt("ad_count", 1);
        bundle.putInt("ad_pos_type", 2);
        bundle.putInt("card_type", 5);
        // These two slots and new_user_result receive the same Bundle object, so whether they end
        // up at width 280 or 270 depends on whether createAdConfig copies it.
        adSlots.add(AdConfigManager.getInstance().createAdConfig("csj", "enter_game", "CSJ_SLOT_ID_ENTER_GAME", bundle));
        adSlots.add(AdConfigManager.getInstance().createAdConfig("csj", "after_game_normal", "CSJ_SLOT_ID_AFTER_GAME_NORMAL", bundle));
        // the same bundle is updated here, not replaced
        bundle.putInt("ad_width", 270);
        bundle.putInt("ad_height", 160);
        adSlots.add(AdConfigManager.getInstance().createAdConfig("csj", "new_user_result", "CSJ_SLOT_ID_NEW_USER_RESULT", bundle));
        // A new Bundle keeps ad_count and card_type from the card slots out of the reward slots,
        // which is why support_deeplink has to be set again below.
        bundle = new Bundle();
        bundle.putInt("ad_width", 1080);
        bundle.putInt("ad_height", 1920);
        bundle.putString("reward_name", "碎片");
        bundle.putInt("reward_amount", 1);
        bundle.putString("reward_user_id", "user123");
        bundle.putInt("ad_pos_type", 5);
        bundle.putString("media_extra", "media_extra");
        bundle.putInt("orientation", 1);
        bundle.putBoolean("support_deeplink", true);
        // These twelve slots share this one Bundle and differ only in slot name and slot id
        // constant.
        adSlots.add(AdConfigManager.getInstance().createAdConfig("csj", "sign_in_more", "CSJ_SLOT_ID_SIGN_IN_MORE", bundle));
        adSlots.add(AdConfigManager.getInstance().createAdConfig("csj", "game_hint", "CSJ_SLOT_ID_GAME_HINT", bundle));
        adSlots.add(AdConfigManager.getInstance().createAdConfig("csj", "new_user", "CSJ_SLOT_ID_NEW_USER", bundle));
        adSlots.add(AdConfigManager.getInstance().createAdConfig("csj", "re_strength", "CSJ_SLOT_ID_RE_STRENGTH", bundle));
        adSlots.add(AdConfigManager.getInstance().createAdConfig("csj", "strength_box", "CSJ_SLOT_ID_STRENGTH_BOX", bundle));
        adSlots.add(AdConfigManager.getInstance().createAdConfig("csj", "home_box", "CSJ_SLOT_ID_HOME_BOX", bundle));
        adSlots.add(AdConfigManager.getInstance().createAdConfig("csj", "new_user_task", "CSJ_SLOT_ID_NEW_USER_TASK", bundle));
        adSlots.add(AdConfigManager.getInstance().createAdConfig("csj", "universal_shard", "CSJ_SLOT_ID_UNIVERSAL_SHARD", bundle));
        adSlots.add(AdConfigManager.getInstance().createAdConfig("csj", "shard_task", "CSJ_SLOT_ID_SHARD_TASK", bundle));
        adSlots.add(AdConfigManager.getInstance().createAdConfig("csj", "after_game", "CSJ_SLOT_ID_AFTER_GAME", bundle));
        adSlots.add(AdConfigManager.getInstance().createAdConfig("csj", "sign_in_for_code", "CSJ_SLOT_ID_SIGN_IN_FOR_CODE", bundle));
        adSlots.add(AdConfigManager.getInstance().createAdConfig("csj", "watch_video", "CSJ_SLOT_ID_WATCH_VIDEO", bundle));
        return adSlots;
    }

}
