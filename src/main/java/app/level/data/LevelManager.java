package app.level.data;

import c.h.a.j_2;

/**
 * Keeps the level archive names and one downloader instance.
 */
public class LevelManager {

    /**
     * Two archive names, in this order.
     */
    public static final String[] levelZipNames = {"levels.zip", "levels_extension.zip"};

    public final j_2 downloader;

    public LevelManager() {
        this.downloader = new j_2();
    }

    /**
     * INSTANCE is created the first time Holder is touched. The constructor stays public, so other
     * instances can still be made.
     */
    public static class Holder {
        public static final LevelManager INSTANCE = new LevelManager();
    }
}
