package app.ad.model;

import android.os.Bundle;

import app.ad.config.AdConfig;

/**
 * Builds a provider's AdConfig for a scene's rule.
 */
public interface AdConfigFactory {
    AdConfig createAdConfig(String sceneId, String codeId, Bundle bundle);
}
