// Stand-in for the mini-app runtime's entrance-result parser: whether an errMsg result says ok. Called members only.
package app.bridge;

public class ResultParser {
    public static boolean parse(String result) {
        if (result == null) {
            return false;
        }
        try {
            return new org.json.JSONObject(result).optString("errMsg").endsWith("ok");
        } catch (org.json.JSONException e) {
            return false;
        }
    }
}
