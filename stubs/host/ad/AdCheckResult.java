// Stand-in for the mini-app runtime's ad availability check (renamed). Called members only.
package host.ad;

public class AdCheckResult {
    public final boolean success;
    public final int errorCode;
    public final String errorMessage;

    public AdCheckResult(boolean success, int errorCode, String errorMessage) {
        this.success = success;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
