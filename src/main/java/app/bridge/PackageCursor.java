/*
 * Steps through the package URL list of an AppInfo and appends the compression suffix to each URL.
 */
package app.bridge;

import android.text.TextUtils;

import org.json.JSONArray;

/**
 * 包地址游标
 */
public class PackageCursor {
    public String compressType;
    /**
     * Starts at -1, so getUrl returns null until next has been called at least once.
     */
    public int index = -1;
    public AppInfo info;

    public PackageCursor(AppInfo info) {
        this.info = info;
        this.compressType = info.getPkgCompressType();
    }

    /**
     * 从数组中获取地址
     */
    public synchronized String getUrl() {
        JSONArray urls = info.getAppUrls();
        // An index outside the array, or a missing array, gives null. For example, with two URLs
        // the third call to next returns null.
        if (index < 0 || urls == null || index >= urls.length()) {
            return null;
        }
        return urls.optString(index);
    }

    /**
     * 获取下一个地址
     */
    public synchronized String next() {
        index++;
        return getPath();
    }

    public String getPath() {
        String url = getUrl();
        if (TextUtils.isEmpty(compressType)) {
            return url;
        }

        String zipType = compressType;
        if (TextUtils.isEmpty(zipType) || TextUtils.isEmpty(url)) {
            return url;
        } else {
            // With URLs ["a", "b"] and compression type "br", the first two calls to next return
            // "a.br" and then "b.br".
            return new StringBuilder(url).append(".").append(zipType).toString();
        }
    }

    public synchronized void reset() {
        // Reset moves back to the first URL and clears the compression type, so the paths returned
        // after it carry no suffix.
        index = 0;
        compressType = "";
    }
}
