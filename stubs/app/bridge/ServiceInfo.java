// Stand-in for the mini-app runtime's service info: the data the API service answered. Called members only.
package app.bridge;

public class ServiceInfo {
    public final org.json.JSONObject data;

    public ServiceInfo(org.json.JSONObject data) {
        this.data = data;
    }
}
