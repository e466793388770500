package app.search.impl;

import ad.adapter2.AdDataWrapper;
import app.ad.config.AdConfig;
import app.ad.model.AdController;
import app.ad.model.NativeAdData;
import app.search.model.SearchAdItem;

/**
 * One search ad as the ad layer handles it: its data, the request's config and the m2 of the provider.
 */
public class SearchAdWrapper implements AdController {

    public final SearchAdItem item;
    public final AdConfig adConfig;
    public final String m2;

    public SearchAdWrapper(SearchAdItem item, AdConfig adConfig, String m2) {
        this.item = item;
        this.adConfig = adConfig;
        this.m2 = m2;
    }

    @Override
    public NativeAdData getAdInfo() {
        return new AdDataWrapper(item);
    }

    @Override
    public String getAdProvider() {
        return "searchad";
    }

    @Override
    public String getCodeId() {
        return adConfig == null ? null : adConfig.getCodeId();
    }
}
