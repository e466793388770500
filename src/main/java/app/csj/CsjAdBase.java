/*
 * Identifies an ad request by the code id from its source config and the fixed provider tag "csj";
 * a null config gives a null code id.
 */
package app.csj;

import app.ad.model.AdCodeProvider;

import com.sdk.ad.csj.config.CSJAdSourceConfig;

public class CsjAdBase implements AdCodeProvider {

    public CSJAdSourceConfig config;

    public CsjAdBase(CSJAdSourceConfig config) {
        super();
        this.config = config;
    }

    @Override
    public String getCodeId() {
        if (config == null) {
            return null;
        }
        return config.getCodeId();
    }

    @Override
    public String getAdProvider() {
        return "csj";
    }

}
