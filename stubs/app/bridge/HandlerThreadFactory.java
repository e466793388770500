// Stand-in for the mini-app runtime's handler-thread factory (StreamCache): a started HandlerThread by name.
package app.bridge;

import android.os.HandlerThread;

public class HandlerThreadFactory {
    public static HandlerThread start(String name) {
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return thread;
    }
}
