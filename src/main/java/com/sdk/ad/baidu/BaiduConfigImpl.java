package com.sdk.ad.baidu;

import android.os.Bundle;

import app.ad.baidu.config.BaiduAdConfig;
import app.ad.config.AdConfig;
import app.ad.model.AdConfigFactory;

public class BaiduConfigImpl implements AdConfigFactory {

    @Override
    public AdConfig createAdConfig(String adSource, String codeid, Bundle bundle) {
        // Factory for the Baidu source; each call returns a new BaiduAdConfig.
        return new BaiduAdConfig(adSource, codeid, bundle);
    }
}
