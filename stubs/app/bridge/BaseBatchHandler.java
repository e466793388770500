// Stand-in for the mini-app runtime's batching message handler: messages carrying a JSON string queue up
// on the given looper and go to handleArray as one JSONArray once the subclass reports the queue full.
package app.bridge;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.bridge2.BaseSession;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public abstract class BaseBatchHandler implements Handler.Callback {
    public static int typeCounter;

    public final BaseSession session;
    public final Handler handler;
    public final List<String> queue = new ArrayList<>();

    public BaseBatchHandler(BaseSession session, Looper looper) {
        this.session = session;
        this.handler = new Handler(looper, this);
    }

    public abstract boolean isEnabled();

    public abstract boolean isFull();

    public abstract void parseJson(String str);

    public abstract boolean shouldRetry();

    public abstract void handleArray(JSONArray array);

    @Override
    public boolean handleMessage(Message message) {
        if (!isEnabled() || !(message.obj instanceof String)) {
            return false;
        }
        queue.add((String) message.obj);
        if (isFull()) {
            JSONArray array = new JSONArray();
            for (String item : queue) {
                array.put(item);
            }
            queue.clear();
            handleArray(array);
        }
        return true;
    }
}
