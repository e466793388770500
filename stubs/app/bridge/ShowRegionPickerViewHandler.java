// Stand-in for the mini-app runtime's showRegionPickerView handler (its picker dialog is the runtime's): the cancel
// answer its cancel listener sends. Called members only.
package app.bridge;

public class ShowRegionPickerViewHandler extends app.api.BaseApiHandler {
    public ShowRegionPickerViewHandler(String args, int callbackId, ErrorCallback callback) {
        super(args, callbackId, callback);
    }

    @Override
    public String getActionName() {
        return "showRegionPickerView";
    }

    /** Answers the API with "<api>:cancel": the user closed the picker without a choice. */
    public void callbackCancel(String apiName) {
        org.json.JSONObject result = new org.json.JSONObject();
        try {
            result.put("errMsg", apiName + ":cancel");
        } catch (org.json.JSONException e) {
            // a fixed key cannot fail
        }
        doCallbackByApiHandler(result.toString());
    }
}
