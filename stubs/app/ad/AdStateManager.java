// Stand-in for the mini-app runtime's ad availability: an ad type is available when the host's ad depend supports it. Called members only.
package app.ad;

public class AdStateManager {
    public static class Holder {
        public static final AdStateManager adManager = new AdStateManager();
    }

    public boolean isAvailable(com.tt.option.ad.AdType adType) {
        c.m.f.a options = c.m.d.o.a.b.a.b;
        return options != null && options.u != null && options.u.isAdTypeSupported(adType);
    }
}
