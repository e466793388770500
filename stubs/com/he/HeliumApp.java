// Stand-in for the mini-game engine's app object (the engine is not rebuilt): its monitor data (JSON with
// "drawcall") and the time the last frame was entered. Called members only.
package com.he;

public class HeliumApp {
    /** The time (ms) the engine last entered a frame; 0 until a frame runs. */
    public volatile long enterFrameTimeMs;
    /** The engine's monitor JSON, e.g. {"drawcall":12}; null when it has none. */
    public volatile String monitorData;

    public String getMonitorData() {
        return monitorData;
    }
}
