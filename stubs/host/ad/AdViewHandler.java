// Stand-in for the mini-app runtime's ad view handler (renamed). Called members only.
package host.ad;

public class AdViewHandler {
    public static class Params {
    }
}
