// Stand-in for the mini-app runtime's ad availability check (renamed util): an ad needs an ad unit id. Called members only.
package host.util;

public class DensityUtils {
    public static host.ad.AdCheckResult checkAd(String adUnitId, com.tt.option.ad.AdType adType) {
        if (android.text.TextUtils.isEmpty(adUnitId)) {
            return new host.ad.AdCheckResult(false, 1001, "adUnitId is empty");
        }
        return new host.ad.AdCheckResult(true, 0, null);
    }
}
