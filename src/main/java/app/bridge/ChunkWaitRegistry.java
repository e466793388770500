/*
 * Wakes every thread waiting on the lock object kept for a session id, creating and registering
 * that lock on first use.
 */
package app.bridge;

import java.util.concurrent.ConcurrentHashMap;

public class ChunkWaitRegistry {
    public ConcurrentHashMap<String, WaitLock> entries = new ConcurrentHashMap<>();

    public void signalKey(String sessionId, byte[] payload) {
        WaitLock entry = this.entries.get(sessionId);
        WaitLock lock;
        if (entry == null) {
            entry = new WaitLock();
            // putIfAbsent makes racing first callers share the winner's lock.
            lock = this.entries.putIfAbsent(sessionId, entry);
            if (lock == null) {
                lock = entry;
            }
        } else {
            lock = entry;
        }
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    public class WaitLock {}
}
