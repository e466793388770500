/*
 * Contract for an Activity-bound API: check params, invoke synchronously or via callback, and
 * claim activity results through a boolean.
 */
package app.bridge;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;

public interface ActivityApiHandler {

  boolean checkParams(JSONObject params);

  String invoke(Activity activity, JSONObject params);

  void invokeAsync(Activity activity, JSONObject params, ApiCallback callback);

  boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
