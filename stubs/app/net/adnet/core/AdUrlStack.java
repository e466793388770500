// Stand-in for the ad SDK network layer's URL-connection stack (renamed). Called members only.
package app.net.adnet.core;

public class AdUrlStack implements app.net.adnet.http.AdHttpStack {
}
