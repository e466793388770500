/*
 * Factory that turns a source name, code id and Bundle into a SearchAdParams ad configuration,
 * with no logic of its own.
 */
package com.sdk.ad.searchad;

import android.os.Bundle;

import app.ad.config.AdConfig;
import app.ad.model.AdConfigFactory;
import ad.search.SearchAdParams;

public class SearchConfigImpl implements AdConfigFactory {
    @Override
    public AdConfig createAdConfig(String adSource, String codeid, Bundle bundle) {
        return new SearchAdParams(adSource, codeid, bundle);
    }
}
