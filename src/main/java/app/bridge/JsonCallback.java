/*
 * Single-method callback that receives an error message and a JSON object of extra data.
 */
package app.bridge;

import org.json.JSONObject;

public interface JsonCallback {

    void onJsonResult(String errMsg, JSONObject extraData);
}
