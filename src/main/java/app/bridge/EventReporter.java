/*
 * Builds an analytics event from a name and a JSON object of app info plus added parameters, then
 * sends it. The add methods return the same instance so calls can be chained before a final
 * report(). Sending goes to EventHelper and, when ReportHub has an event logger installed, also
 * writes a formatted line to that local log.
 */
package app.bridge;

import android.text.TextUtils;

import app.util2.CommonUtils;
import app.host.MiniAppContext;
import app.mini.host.event.EventHelper;
import app.mini.host.log.EventLogWriter;
import app.common.util.CacheFileUtils;

import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.entity.AppInfoEntity;

import java.io.IOException;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {

    public String eventName;
    public JSONObject params;

    public EventReporter(String event) {
        eventName = event;
        // App info comes from the MiniAppContext singleton only when EventHelper reports an app
        // context; otherwise null is passed to the JSON conversion.
        params = CommonUtils.appInfoToJson(EventHelper.hasAppContext() ? MiniAppContext.getInstance().appInfo : null);
    }

    public EventReporter(String event, AppInfoEntity appInfo) {
        eventName = event;
        params = CommonUtils.appInfoToJson(appInfo);
    }

    public EventReporter addParam(String key, Object value) {
        // A null key or value is skipped silently; a JSONException is logged and the builder is
        // still returned.
        if (key == null || value == null) {
            return this;
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            AppBrandLogger.stacktrace(5, "tma_Event", e.getStackTrace());
        }
        return this;
    }

    public EventReporter addParams(JSONObject params) {
        if (params == null) {
            return this;
        }
        try {
            Iterator<String> iterator = params.keys();
            String key;
            while (iterator.hasNext()) {
                key = iterator.next();
                // Keys already present are overwritten. If an exception stops the loop, the keys
                // copied before it stay in params.
                this.params.put(key, params.get(key));
            }
        }
        catch (JSONException e) {
            AppBrandLogger.stacktrace(5, "tma_Event", e.getStackTrace());
        }
        return this;
    }

    public void report() {
        // An empty or null name skips only the send; the local log line below is still written.
        if (!TextUtils.isEmpty(eventName)) {
            EventHelper.sendEvent(eventName, this.params);
        }
        // Also write the event to the installed local event log, if any
        EventLogger logger = ReportHub.eventLogger;
        if (logger != null) {
            String eventName = this.eventName;
            JSONObject jsonObject = this.params;
            EventLogWriter.Logger writer = (EventLogWriter.Logger) logger;
            try {
                // The line is built from the event name and the params serialized as JSON text; an
                // IOException is logged at level 6 and not rethrown.
                writer.writeLine(CacheFileUtils.formatLine(new Object[]{eventName, jsonObject.toString()}));
            } catch (IOException e) {
                AppBrandLogger.stacktrace(6, "tma_EventLogger", e.getStackTrace());
            }
        }
    }

}
