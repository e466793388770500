package app.bridge

import app.host.MiniAppContext
import com.tt.miniapp.autotest.AutoTestManager
import org.json.JSONException
import org.json.JSONObject

class SaveLogApi @JvmOverloads constructor(
        val json: String?, callbackId: Int = 0, callback: ErrorCallback? = null
) : SyncInvokeApiHandler(json, callbackId, callback) {
    /**
     * Records only the first key of the JSON object, and its value must read as a long. A
     * non-numeric value throws JSONException before anything is recorded. An empty object
     * records nothing.
     */
    override fun invoke(): String? {
        val json = this.json
        if (json != null) {
            try {
                val jsonObject = JSONObject(json)
                val key = jsonObject.keys().asSequence().firstOrNull() ?: return ""
                val manager = MiniAppContext.getInstance().serviceManager.services[AutoTestManager::class.java] as AutoTestManager
                manager.addEventWithValue(key, jsonObject.getLong(key))
                manager.addCalculator(key, AutoTestManager.createCalculator(key))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        // The result is always the empty string, whatever the input.
        return ""
    }

    override fun getApiName(): String? {
        return "saveLog"
    }
}
