/*
 * Declares no members; it supplies only a SdkInitCallback type.
 */
package app.ads.config;

import app.ad.model.SdkInitCallback;

public class AdListenerStub implements SdkInitCallback {
}
