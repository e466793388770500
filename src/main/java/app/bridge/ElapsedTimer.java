/*
 * Measures accumulated running time using the monotonic SystemClock.elapsedRealtime. pause folds
 * the current run into accumulatedMs, and getElapsed adds any run in progress.
 */
package app.bridge;

import android.os.SystemClock;

public class ElapsedTimer {
    public boolean running = false;
    public long accumulatedMs = 0;
    public long startMs = 0;

    public void pause() {
        if (running) {
            accumulatedMs += SystemClock.elapsedRealtime() - startMs;
            running = false;
        }
    }

    public long getElapsed() {
        // A startMs of 0 means never started, so the result is 0 even if accumulatedMs is
        // non-zero.
        if (startMs == 0) {
            return 0;
        }

        if (running) {
            return accumulatedMs + (SystemClock.elapsedRealtime() - startMs);
        } else {
            return accumulatedMs;
        }
    }
}
