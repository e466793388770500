/*
 * Keeps a set of subscriber names for each normalized event key. sendEvent adds a subscriber and
 * sendResult removes one. Both methods are synchronized on the registry, so updates to a list and
 * its map entry happen together.
 */
package app.bridge;

import android.os.SystemClock;

import app.common.util.CacheFileUtils;

import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public class SubscriptionRegistry implements EventSink {
    public ConcurrentHashMap<String, Vector<String>> subscribers = new ConcurrentHashMap<>();

    static {
        SystemClock.elapsedRealtime();
    }

    @Override
    public synchronized void sendEvent(String subscriber, String event) {
        // Both methods normalize the key in the same way, so an add and a later remove reach the
        // same entry.
        event = CacheFileUtils.normalizeKey(event);
        Vector<String> list = this.subscribers.get(event);
        if (list == null) {
            list = new Vector<>();
            this.subscribers.put(event, list);
        } else {
            boolean found = false;
            // A subscriber that is already listed is not added again. For example, calling
            // sendEvent("a", "e") twice leaves the list as ["a"].
            for (String tmp : list) {
                if (tmp.equals(subscriber)) {
                    found = true;
                }
            }
            if (found) {
                return;
            }
        }
        list.add(subscriber);
    }

    @Override
    public synchronized void sendResult(String subscriber, String event) {
        event = CacheFileUtils.normalizeKey(event);
        Vector<String> list = this.subscribers.get(event);
        if (list != null) {
            for (String tmp : list) {
                if (tmp.equals(subscriber)) {
                    list.remove(subscriber);
                    break;
                }
            }
            // An empty list is dropped from the map. After sendResult("a", "e") removes the only
            // name, the key "e" disappears.
            if (list.size() == 0) {
                this.subscribers.remove(event);
            }
        }
    }
}
