/*
 * Singleton through the holder idiom: Holder.INSTANCE is built when Holder is first loaded,
 * sharing one Gson and the two level zip names.
 */
package app.level.data;

import com.google.gson.Gson;

public class LevelManager {

    public static final String[] levelZipNames = {"levels.zip", "levels_extension.zip"};

    public final Gson downloader;

    public LevelManager() {
        this.downloader = new Gson();
    }

    public static class Holder {
        public static final LevelManager INSTANCE = new LevelManager();
    }
}
