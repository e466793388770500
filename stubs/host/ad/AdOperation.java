// Stand-in for the mini-app runtime's ad call from JS (renamed): ad unit id, action (load/show/destroy) and extra. Called members only.
package host.ad;

public class AdOperation {
    public String id;
    public String action;
    public org.json.JSONObject extra;

    public AdOperation(String id, String action, org.json.JSONObject extra) {
        this.id = id;
        this.action = action;
        this.extra = extra;
    }
}
