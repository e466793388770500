/*
 * Handles the saveLog render API. It parses the params as JSON, takes the first key as an event
 * name and that key's value as a long time, and records both, plus a calculator, in the
 * AutoTestManager service. It always returns an empty string, and null params record nothing.
 */
package app.bridge

import app.host.MiniAppContext
import app.host.api.RenderApiHandler
import com.tt.miniapp.autotest.AutoTestManager
import org.json.JSONException
import org.json.JSONObject

class SaveLogHandler(
    callback: app.render.RenderView,
    @JvmField val params: String?,
    appId: Int
) : RenderApiHandler(callback, params, appId) {
    public override fun act(): String {
        if (params != null) {
            try {
                val item = JSONObject(params)
                // Only the first key is read. An empty object makes next() throw
                // NoSuchElementException, which is caught below.
                val eventName: String = item.keys().next()
                val autoTestManager: AutoTestManager = MiniAppContext.getInst().serviceManager.services.get(
                    AutoTestManager::class.java) as AutoTestManager
                // A value that cannot be read as a long throws JSONException, caught below, before
                // anything is recorded.
                val eventTime: Long = item.getLong(eventName)
                autoTestManager.addEventWithValue(eventName, eventTime)
                autoTestManager.addCalculator(eventName, AutoTestManager.createCalculator(eventName))
            } catch (e1: JSONException) {
                e1.printStackTrace()
            } catch (e2: NoSuchElementException) {
                e2.printStackTrace()
            }
        }

        return ""
    }

    override fun getApiName(): String {
        return "saveLog"
    }
}
