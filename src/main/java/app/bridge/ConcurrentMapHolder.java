/*
 * Creates a ConcurrentHashMap in its constructor and keeps no reference, so instances carry no
 * state.
 */
package app.bridge;

import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentMapHolder {
    public ConcurrentMapHolder() {
        new ConcurrentHashMap<>();
    }
}
