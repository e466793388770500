// Stand-in for the mini-app runtime's file stats: mode (directory or file), size and times. Called members only.
package com.tt.miniapp.msg.file;

public class Stats {
    public final long mode;
    public final long size;
    public final long lastModifiedTime;

    private Stats(long mode, long size, long lastModifiedTime) {
        this.mode = mode;
        this.size = size;
        this.lastModifiedTime = lastModifiedTime;
    }

    public static Stats getFileStats(String path) {
        java.io.File file = new java.io.File(path);
        if (!file.exists()) {
            return null;
        }
        // S_IFDIR and S_IFREG with rw-r--r-- (rwxr-xr-x for a directory)
        long mode = file.isDirectory() ? 040755 : 0100644;
        return new Stats(mode, file.length(), file.lastModified() / 1000);
    }

    public org.json.JSONObject toJson() throws org.json.JSONException {
        return new org.json.JSONObject()
                .put("mode", mode)
                .put("size", size)
                .put("lastAccessedTime", lastModifiedTime)
                .put("lastModifiedTime", lastModifiedTime);
    }
}
