package app.ad.model;

/**
 * Handed to a provider's init; AdSdk passes AdListenerStub.
 */
public interface SdkInitCallback {
}
