// Stand-in for the mini-app runtime's picker view host: invokeCallback runs the callback registered under a name.
package app.bridge;

import java.util.HashMap;
import java.util.Map;

public class PickerViewHost {
    public final Map<String, Runnable> callbacks = new HashMap<>();

    public void invokeCallback(String name) {
        Runnable callback = callbacks.get(name);
        if (callback != null) {
            callback.run();
        }
    }
}
