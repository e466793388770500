// Stand-in for the mini-app runtime's API parameters. Called members only.
package app.bridge;

public class ApiParams {
    public org.json.JSONObject json;
}
