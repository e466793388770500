/*
 * Batch handler for a session on a given looper that stays on until its public flag is cleared,
 * never retries, and reports each message as handled once the base class has processed it.
 */
package app.bridge;

import android.os.Looper;
import android.os.Message;

import app.bridge2.BaseSession;

import org.json.JSONArray;
import org.json.JSONException;

public final class BatchMessageHandler extends BaseBatchHandler {

    public boolean enabled = true;

    static {
        // Runs once, when the class loads, and adds 8 to the counter shared through the base
        // class.
        BaseBatchHandler.typeCounter += 8;
    }

    public BatchMessageHandler(BaseSession appContext, Looper looper) {
        super(appContext, looper);
    }

    @Override 
    public boolean isEnabled() {
        return enabled;
    }

    @Override 
    public boolean isFull() {
        // Full at 25 queued items: 24 still accepts more, and 25 or more does not.
        return queue.size() >= 25;
    }

    @Override 
    public void parseJson(String str) {
        try {
            new JSONArray(str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override 
    public boolean shouldRetry() {
        return false;
    }

    @Override 
    public boolean handleMessage(Message message) {
        super.handleMessage(message);
        return true;
    }

    @Override 
    public void handleArray(JSONArray jSONArray) {
    }
}
