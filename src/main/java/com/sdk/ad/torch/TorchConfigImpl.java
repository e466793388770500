package com.sdk.ad.torch;

import android.os.Bundle;

import app.ad.config.AdConfig;
import app.ad.model.AdConfigFactory;
import ad.torch.params.TorchParams;

public class TorchConfigImpl implements AdConfigFactory {

    @Override
    public AdConfig createAdConfig(String adSource, String codeid, Bundle bundle) {
        // Factory for the Torch source; each call returns a new TorchParams.
        return new TorchParams(adSource, codeid, bundle);
    }
}
