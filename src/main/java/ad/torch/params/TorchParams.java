/*
 * Builds a "torch" AdConfig from a non-null Bundle. Card type and ad count default to 1 and
 * duplication filtering defaults to 0.
 */
package ad.torch.params;

import android.os.Bundle;

import app.ad.config.AdConfig;

public class TorchParams extends AdConfig {


    public TorchParams(String codeId, String appKey, Bundle data) {
        super("torch", codeId, appKey);

        mCardType = data.getInt("card_type", 1);
        mAdCount = data.getInt("ad_count", 1);

        mFilterDuplication = data.getInt("filterDuplication", 0);

        mCardTitle = data.getString("card_title");

        // Missing keys give false and 0 through the Bundle defaults.
        isOnlyApp = data.getBoolean("only_app");
        mMinAdShowCount = data.getInt("min_show_ad_count");
    }
}
