// Stand-in for the mini-app runtime's settings fetch result. Called members only.
package app.bridge;

public class SettingsResponse {
    public org.json.JSONObject json;
}
