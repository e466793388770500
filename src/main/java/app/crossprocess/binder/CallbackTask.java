/*
 * Declares a task with a single no-argument execute method, extending Marker.
 */
package app.crossprocess.binder;

import app.bridge.Marker;

public interface CallbackTask extends Marker {
    void execute();
}
