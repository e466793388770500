// Stand-in for the mini-app runtime's share-info response: error number and the share data. Called members only.
package app.bridge;

public class ShareResponse {
    public int errNo = -1;
    public org.json.JSONObject data;

    public static ShareResponse parse(String json) throws org.json.JSONException {
        org.json.JSONObject object = new org.json.JSONObject(json);
        ShareResponse response = new ShareResponse();
        response.errNo = object.optInt("err_no", -1);
        response.data = object.optJSONObject("data");
        return response;
    }
}
