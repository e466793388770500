// Stand-in for the ad SDK network layer's response (renamed). Called members only.
package app.net.adnet.core;

public class AdNetworkResponse {
    public int statusCode;
    public byte[] data;
    public java.util.Map<String, String> headers;
    public java.util.List<Object> allHeaders;
}
