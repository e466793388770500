// Stand-in for the mini-app runtime's domain-check service: whether a url of a type (request, upload, socket …)
// is to be checked against the app's domains. The runtime's per-type exemptions are not rebuilt: the check
// applies exactly when the caller says the app needs it. Called members only.
package app.sdk.bridge.context.api.net;

public class DomainCheckService {
    public boolean shouldCheckDomain(boolean needCheck, String type, String url) {
        return needCheck;
    }
}
