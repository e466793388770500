/*
 * Builds a CSJAdSourceConfig from a code ID, app key and extras, the type CSJAdImpl's load methods
 * cast configs to.
 */
package com.sdk.ad.csj;

import android.os.Bundle;

import app.ad.config.AdConfig;
import app.ad.model.AdConfigFactory;

import com.sdk.ad.csj.config.CSJAdSourceConfig;

public class CSJConfigImpl implements AdConfigFactory {

    @Override
    public AdConfig createAdConfig(String codeId, String appKey, Bundle extras) {
        return new CSJAdSourceConfig(codeId, appKey, extras);
    }
}
