package app.device.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Main-looper Handler that hands each message to its callback.
 */
public class MsgHandler extends Handler {

    public interface MsgCallback {
        void handleMsg(Message msg);
    }

    public final MsgCallback callback;

    public MsgHandler(MsgCallback callback) {
        super(Looper.getMainLooper());
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        if (callback != null) {
            callback.handleMsg(msg);
        }
    }
}
