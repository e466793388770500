// Stand-in for the ad SDK network layer's HTTP stack (renamed). Called members only.
package app.net.adnet.http;

public interface AdHttpStack {
}
