// Stand-in for the mini-app runtime's call result: a service call that fails leaves its message and extra data here. Called members only.
package app.model.init;

public class CallResult {
    public String message;
    public org.json.JSONObject extra;

    public String getMessage() {
        return message;
    }
}
