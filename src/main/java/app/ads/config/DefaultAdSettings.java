package app.ads.config;

/**
 * The settings AdSdk.initSdk installs.
 */
public class DefaultAdSettings extends AdPlaceholderC {
}
