// Stand-in for the mini-app runtime's reward ad handler (renamed). Called members only.
package host.ad;

public class AdRewardHandler {
    public static class Params {
    }
}
