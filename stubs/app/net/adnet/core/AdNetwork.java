// Stand-in for the ad SDK network layer's network (renamed). Called members only.
package app.net.adnet.core;

public class AdNetwork {
    public final app.net.adnet.http.AdHttpStack stack;

    public AdNetwork(app.net.adnet.http.AdHttpStack stack) {
        this.stack = stack;
    }
}
