/*
 * Holds API call arguments given either as raw JSON text or as a ready JSONObject. Both toResult
 * and optValue call ensureParsed first, so text is parsed only once, on first use.
 */
package app.api.ctrl;

import android.text.TextUtils;

import app.host.bridge.ApiParam;
import app.bridge2.api.callback.ApiResult;

import com.tt.miniapphost.AppBrandLogger;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiInvokeParam implements ApiParam {

	public JSONObject jsonObject;
	public String jsonSource;

	public ApiInvokeParam(String str) {
		jsonSource = str;
	}

	public ApiInvokeParam(JSONObject jSONObject) {
		jsonObject = jSONObject;
	}

	@Override
	public ApiResult toResult() {
		ensureParsed();
		return new ApiResult(jsonObject);
	}

	@Override
	public <T> T optValue(String str) {
		ensureParsed();
		Object opt = jsonObject.opt(str);
		// JSON null becomes Java null, which is the same result as a missing key.
		if (opt == JSONObject.NULL) {
			return null;
		}
		return (T) opt;
	}

	// lazily parses the JSON source, falling back to an empty object
	public final void ensureParsed() {
		if (jsonObject == null) {
			synchronized (this) {
				if (jsonObject == null) {
					try {
						if (!TextUtils.isEmpty(jsonSource)) {
							jsonObject = new JSONObject(jsonSource);
						} else {
							jsonObject = new JSONObject();
						}
					} catch (JSONException e) {
						// Malformed text is logged and replaced by an empty object, so lookups
						// yield null instead of throwing.
						jsonObject = new JSONObject();
						AppBrandLogger.e("ApiInvokeParam", "ApiInvokeParam", e);
					}
				}
			}
		}
	}
}
