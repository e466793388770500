/*
 * Factory that turns a source name, code id and Bundle into a GdtAdParams ad configuration, with
 * no logic of its own.
 */
package com.sdk.ad.gdt;

import android.os.Bundle;

import app.ad.config.AdConfig;
import app.ad.model.AdConfigFactory;
import ad.gdt.config.GdtAdParams;

public class GDTConfigImpl implements AdConfigFactory {

    @Override
    public AdConfig createAdConfig(String adSource, String codeid, Bundle bundle) {
        return new GdtAdParams(adSource, codeid, bundle);
    }
}
