package app.ads.config;

/**
 * Settings of the ad layer (AdConfigManager.settings); with settings present the strategy cache
 * lives an hour.
 */
public class AdPlaceholderC {
}
