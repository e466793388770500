/*
 * Persists a JSON snapshot for the current mini app in a hidden per-app ".mg4i/" directory and
 * reads it back. writeData builds the snapshot from MoreGameStore singleton state: an "originInfo"
 * entry, an optional "targetHeader", the selected games and their app info. It may encrypt the
 * snapshot, names the file after a digest of its content and replaces any earlier visible files.
 * readData decrypts the first visible file, stores it in MoreGameStore's cache and returns it only
 * when its origin app id matches the caller's. Both methods are static synchronized, and both hold
 * an exclusive FileLock on the directory's ".mg_lock" file while they touch the data files.
 */
package app.bridge;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Base64;
import android.util.Log;

import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.AppbrandContext;
import com.tt.miniapphost.entity.AppInfoEntity;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.depend.AppHolder;
import app.core.model.HeaderBuilder;
import app.host.MiniAppContext;
import app.host.report.EventReporter;
import app.common.util.CacheFileUtils;
import app.util2.CommonUtils;

public class CacheStore {

    private static final String TAG = "_MG_B.storage";

    /**
     * Digest name of the last file this class actually wrote to disk. writeData compares against
     * it to skip the lock and directory work when the content has not changed.
     */
    public static volatile String lastWrittenFile;
    /**
     * Rejects null files, empty names and names starting with ".", so ".mg_lock" and any other
     * hidden file are never treated as data.
     */
    public static FileFilter      visibleFileFilter = new FileFilter() {
        @Override
        public boolean accept(File file) {
            if (file == null) { return false; }
            String name = file.getName();
            return !TextUtils.isEmpty(name) && !name.startsWith(".");
        }
    };

    /**
     * Returns the stored JSON, or null. On most failures it appends a reason to sb; the
     * IOException path only logs. finUserId and fromState are passed straight to
     * FeatureFlagReader.decrypt.
     */
    public static synchronized JSONObject readData(String miniProgramAppId,
                                      String finUserId,
                                      String fromState,
                                      StringBuilder sb) {

        AppBrandLogger.d(TAG, CommonUtils.concatStrings("readData: ", finUserId));

        File cache = new File(
                CacheFileUtils.getAppDir(
                        AppbrandContext.getInst()
                                       .getApplicationContext(),
                        miniProgramAppId
                ),
                ".mg4i/"
        );

        // ensurePath creates the directory when needed and returns its lock file, or null when the
        // directory or lock file could not be set up.
        File lockFile = ensurePath(cache);
        if (lockFile == null) {
            AppBrandLogger.e(TAG, "readData: ensurePath failed");
            sb.append("cannot find target DATA SET");
            return null;
        }

        FileLock lock = null;
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(lockFile, "rw");
            // This blocks until the lock is free, and the lock is held through listing and
            // reading, so a concurrent writeData cannot delete or replace the file mid-read.
            lock = raf.getChannel()
                           .lock();

            // Only the first visible file is used; a successful writeData deletes every visible
            // file before writing its single new one.
            File[] dataSet = cache.listFiles(visibleFileFilter);
            if (dataSet == null || dataSet.length < 1) {
                AppBrandLogger.e(TAG, "readData: no data File");
                sb.append("cannot find target DATA");
                return null;
            }

            // The in-memory copy is reused only when it passes the app id check and its stored
            // file name equals the file on disk; otherwise the file is read and decrypted again.
            JSONObject memory = checkReadContent(MoreGameStore.Holder.INSTANCE.cache.content, miniProgramAppId);
            String filename = dataSet[0].getName();
            if (memory == null || !TextUtils.equals(filename, MoreGameStore.Holder.INSTANCE.cache.fileName)) {
                byte[] content = CacheFileUtils.readBytes(dataSet[0].getAbsolutePath());
                if (content == null) {
                    AppBrandLogger.e(TAG, "readData: no data content");
                    sb.append("target DATA CONTENT is empty");
                    return null;
                }

                String realContent = FeatureFlagReader.decrypt(new String(content, StandardCharsets.UTF_8),
                                                               finUserId,
                                                               fromState);

                ArrayMap<String, Object> contentMap = new ArrayMap<>();
                JSONObject contentBuilder;
                try {
                    if (TextUtils.isEmpty(realContent)) {
                        contentBuilder = new JSONObject();
                    } else {
                        contentBuilder = new JSONObject(realContent);
                    }
                } catch (JSONException e) {
                    AppBrandLogger.stacktrace(Log.ERROR, "JsonBuilder", e.getStackTrace());
                    contentBuilder = new JSONObject();
                }
                Set<Map.Entry<String, Object>> contentEntrySet = contentMap.entrySet();
                try {
                    for (Map.Entry<String, Object> entry : contentEntrySet) {
                        contentBuilder.put(entry.getKey(), entry.getValue());
                    }
                } catch (JSONException e) {
                    AppBrandLogger.stacktrace(Log.ERROR, "JsonBuilder", e.getStackTrace());
                }

                // The result is read back from MoreGameStore's cache on the following lines, so
                // what this call stores decides what readData returns.
                MoreGameStore.Holder.INSTANCE.updateCache(contentBuilder, filename);

                AppBrandLogger.d(TAG, "readData: succeed." + realContent.length());
                JSONObject result = checkReadContent(MoreGameStore.Holder.INSTANCE.cache.content, miniProgramAppId);
                if (result == null) {
                    sb.append("target DATA CONTENT incorrect");
                }
                return result;
            } else {
                AppBrandLogger.i(TAG, "readData: use cache");
                return memory;
            }

        } catch (IOException fe) {
            // An IO failure, including failure to take the lock, falls through to the final return
            // null without adding a reason to sb.
            AppBrandLogger.e(TAG, "writeData: io exception", fe);
        } finally {
            // The lock is released before the file is closed, and failures in either step are only
            // printed.
            if (lock != null) {
                try {
                    lock.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Builds a JSON object with "originInfo", "targetInfoMap", "targetList" and, when a usable
     * guide exists, "targetHeader". customWithStateInfo optionally supplies encryption input, and
     * fromState is the separator inside it.
     */
    public static synchronized void writeData(String customWithStateInfo, String fromState) {
        // The current app's entity supplies both "originInfo" and the app id that selects the
        // cache directory.
        AppInfoEntity currAppEntity = ((MiniAppContext) AppHolder.getInstance()).appInfo;

        ArrayMap<String, Object> map = new ArrayMap<>();
        JSONObject builder = new JSONObject();
        // build originInfo
        map.put("originInfo", FeatureFlagReader.toJson(currAppEntity));

        // build targetHeader
        // build targetList
        // build targetInfoMap
        JSONArray targets = new JSONArray();
        ArrayMap<String, Object> infoMap = new ArrayMap<>();
        JSONObject infoBuilder = new JSONObject();
        // The primary guide is preferred, then the fallback guide, then LaunchRequest.DEFAULT. A
        // header is built only if the chosen guide has a non-empty banner.
        LaunchRequest guide = MoreGameStore.Holder.INSTANCE.guideData.primaryGuide != null ?
                MoreGameStore.Holder.INSTANCE.guideData.primaryGuide :
                (MoreGameStore.Holder.INSTANCE.guideData.fallbackGuide != null ?
                        MoreGameStore.Holder.INSTANCE.guideData.fallbackGuide :
                        LaunchRequest.DEFAULT);
        if (guide != null && !TextUtils.isEmpty(guide.banner)) {
            HeaderBuilder headerBuilder = new HeaderBuilder();
            final AppInfoEntity targetInfo = MoreGameStore.Holder.INSTANCE.guideData.targetApp;
            // A header pointing to an app is built only when the target app's id equals the
            // guide's appId; that app's info is also added to targetInfoMap.
            if (targetInfo != null && TextUtils.equals(guide.appId, targetInfo.appId)) {
                infoMap.put(targetInfo.appId, FeatureFlagReader.toJson(targetInfo));
                String urlCover = guide.banner;
                headerBuilder.values.put("banner", urlCover);

                ArrayMap<String, Object> appHeaderMap = new ArrayMap<>();
                JSONObject appHeaderBuilder = new JSONObject();

                JSONObject launchData = MoreGameStore.Holder.INSTANCE.getLaunchData(targetInfo.appId);
                // Missing launch data gives an empty "query" string and an empty "extraData"
                // object.
                if (launchData == null) { launchData = new JSONObject(); }
                String attach = launchData.optString("query", "");
                JSONObject extraData = launchData.optJSONObject("extraData");
                if (extraData == null) {
                    extraData = new JSONObject();
                }
                appHeaderMap.put("appId", targetInfo.appId);
                appHeaderMap.put("appName", targetInfo.appName);
                appHeaderMap.put("icon", targetInfo.icon);
                appHeaderMap.put("query", attach);
                appHeaderMap.put("extraData", extraData);
                appHeaderMap.put("location", "tips");

                Set<Map.Entry<String, Object>> entrySet = appHeaderMap.entrySet();
                try {
                    for (Map.Entry<String, Object> entry : entrySet) {
                        appHeaderBuilder.put(entry.getKey(), entry.getValue());
                    }
                } catch (JSONException e) {
                    AppBrandLogger.stacktrace(Log.ERROR, "JsonBuilder", e.getStackTrace());
                }

                headerBuilder.values.put("targetApp", appHeaderBuilder);
                map.put("targetHeader", headerBuilder.build());
                AppBrandLogger.d(TAG, "buildHeader: header to app");
            } else if (!TextUtils.isEmpty(guide.targetUrl)) {
                String urlCover = guide.banner;
                headerBuilder.values.put("banner", urlCover);
                headerBuilder.values.put("targetUrl", guide.targetUrl);
                map.put("targetHeader", headerBuilder.build());
                AppBrandLogger.d(TAG, "buildHeader: header to url");
            } else {
                AppBrandLogger.e(TAG, "buildHeader: no targetApp or targetUrl");
            }
        } else {
            AppBrandLogger.d(TAG, "buildHeader: no guide data(or banner)");
        }

        // Selection is checked by set membership, which relies on GameEntry's equals and hashCode.
        Set<GameEntry> favMiniAppIds = new HashSet<>(MoreGameStore.Holder.INSTANCE.getSelectedGames());
        for (Map.Entry<String, GameEntry> entry : MoreGameStore.Holder.INSTANCE.getGames()
                                                                              .entrySet()) {
            if (entry == null) { continue; }
            GameEntry gameInfo = entry.getValue();
            if (gameInfo == null) { continue; }
            if (gameInfo.appInfo == null) { continue; }
            // A game is skipped if its entry or app info is null, if its map key differs from its
            // appInfo.appId, or if it is not selected.
            if (!Objects.equals(entry.getKey(), gameInfo.appInfo.appId)) { continue; }

            if (!favMiniAppIds.contains(gameInfo)) { continue; }

            JSONObject attachedBuilder = MoreGameStore.Holder.INSTANCE.getLaunchData(gameInfo.appInfo.appId);
            if (attachedBuilder == null) { attachedBuilder = new JSONObject(); }

            String attach = attachedBuilder.optString("query", "");
            JSONObject extraData = attachedBuilder.optJSONObject("extraData");
            if (extraData == null) {
                extraData = new JSONObject();
            }

            ArrayMap<String, Object> itemMap = new ArrayMap<>();
            JSONObject itemBuilder = new JSONObject();
            itemMap.put("appId", gameInfo.appInfo.appId);
            itemMap.put("appName", gameInfo.appInfo.appName);
            itemMap.put("icon", gameInfo.appInfo.icon);
            itemMap.put("desc", gameInfo.desc);
            itemMap.put("played_cnt", gameInfo.playedCount);
            itemMap.put("is_played", gameInfo.played);
            itemMap.put("biz_extra", gameInfo.bizExtra);
            itemMap.put("query", attach);
            itemMap.put("extraData", extraData);


            Set<Map.Entry<String, Object>> entrySet = itemMap.entrySet();
            try {
                for (Map.Entry<String, Object> mapEntry : entrySet) {
                    itemBuilder.put(mapEntry.getKey(), mapEntry.getValue());
                }
            } catch (JSONException e) {
                AppBrandLogger.stacktrace(Log.ERROR, "JsonBuilder", e.getStackTrace());
            }

            // Items in "targetList" follow the iteration order of getGames().
            targets.put(itemBuilder);
            // targetInfoMap is keyed by app id, so a selected game with the same id as the
            // header's target app replaces that earlier entry.
            infoMap.put(gameInfo.appInfo.appId, FeatureFlagReader.toJson(gameInfo.appInfo));
        }

        Set<Map.Entry<String, Object>> infoEntrySet = infoMap.entrySet();
        try {
            for (Map.Entry<String, Object> mapEntry : infoEntrySet) {
                infoBuilder.put(mapEntry.getKey(), mapEntry.getValue());
            }
        } catch (JSONException e) {
            AppBrandLogger.stacktrace(Log.ERROR, "JsonBuilder", e.getStackTrace());
        }
        map.put("targetInfoMap", infoBuilder);

        map.put("targetList", targets);

        AppBrandLogger.d(TAG, "buildCotent targetList: " + targets);

        Set<Map.Entry<String, Object>> mapEntrySet = map.entrySet();
        try {
            for (Map.Entry<String, Object> entry : mapEntrySet) {
                builder.put(entry.getKey(), entry.getValue());
            }
        } catch (JSONException e) {
            AppBrandLogger.stacktrace(Log.ERROR, "JsonBuilder", e.getStackTrace());
        }
        String fileCont = builder.toString();

        // Encryption happens only when the decoded text contains fromState and splits at the first
        // match into two non-empty parts. For example, decoded "abcXYZdef" with fromState "XYZ"
        // gives "abc" and "def" as the first two arguments to encrypt. In every other case the
        // plain JSON is written. split takes fromState as a regular expression, while contains
        // matches it literally.
        if (!TextUtils.isEmpty(customWithStateInfo)) {

            String b64Sec = new String(Base64.decode(customWithStateInfo,
                                                     Base64.DEFAULT),
                                       StandardCharsets.UTF_8);
            if (b64Sec.contains(fromState)) {
                String[] allInfos = b64Sec.split(fromState, 2);
                if (allInfos.length == 2 && !TextUtils.isEmpty(allInfos[0]) && !TextUtils.isEmpty(allInfos[1])) {
                    fileCont = EventReporter.encrypt(allInfos[0],
                                                     allInfos[1],
                                                     fileCont);
                }
            }
        }

        // Only the encrypt call can set fileCont to null here.
        if (fileCont == null) {
            AppBrandLogger.e(TAG, "writeData: encrypt failed");
            return;
        }

        // Only hash codes are logged, so neither the encryption input nor the content appears in
        // the log.
        AppBrandLogger.d(TAG,
                         CommonUtils.newBuilder("writeData: ")
                                     .append(Objects.hashCode(customWithStateInfo))
                                     .append(", ")
                                     .append(fileCont.hashCode())
                                     .toString());

        // The file name is a digest of the final content, so identical content always maps to the
        // same name.
        String filename = EventReporter.digest(fileCont);
        if ((TextUtils.equals(filename, lastWrittenFile))) {
            AppBrandLogger.i(TAG, CommonUtils.concatThreeStrings("writeData: just written file\u300e", filename, "\u300f"));
        } else {
            //写入引导数据
            File cache = new File
                                 (
                                         CacheFileUtils.getAppDir(
                                                 AppbrandContext.getInst()
                                                                .getApplicationContext(),
                                                 currAppEntity.appId
                                         ),
                                         ".mg4i/"
                                 );

            // Names of the visible files already in the directory, used to detect that this exact
            // content is already on disk.
            Set<String> allNames = new HashSet<>();
            File lockFile = ensurePath(cache);
            if (lockFile == null) {
                AppBrandLogger.e(TAG, "writeData: ensurePath failed");
                return;
            }

            FileLock lock = null;
            RandomAccessFile raf = null;
            try {
                raf = new RandomAccessFile(lockFile, "rw");
                lock = raf.getChannel()
                               .lock();
                File[] dataSet = cache.listFiles(visibleFileFilter);
                if (dataSet != null && dataSet.length > 0) {
                    for (File item : dataSet) {
                        allNames.add(item.getName());
                    }
                }
                // When the name already exists, nothing is written and lastWrittenFile is left
                // unchanged. Otherwise every visible file is deleted first, which leaves a single
                // data file for readData's first-entry lookup.
                if (!allNames.contains(filename)) {
                    if (dataSet != null) {
                        for (File item : dataSet) {
                            CacheFileUtils.delete(item);
                        }
                    }
                    CacheFileUtils.write(new File(cache, filename).getAbsolutePath(),
                                         fileCont.getBytes(StandardCharsets.UTF_8));
                    lastWrittenFile = filename;
                    AppBrandLogger.d(TAG, "writeData: succeed." + fileCont.length());
                } else {
                    AppBrandLogger.i(TAG, "writeData: need't write to the same file\u300e" + filename + "\u300f");
                }
            } catch (IOException fe) {
                AppBrandLogger.e(TAG, "writeData: io exception", fe);
            } finally {
                if (lock != null) {
                    try {
                        lock.release();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (raf != null) {
                    try {
                        raf.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Returns the ".mg_lock" file inside f. Returns null only when mkdirs fails or createNewFile
     * throws. A false result from createNewFile is logged, but the file is still returned.
     */
    public static File ensurePath(File f) {
        if (!f.exists()) {
            if (!f.mkdirs()) {
                AppBrandLogger.e(TAG, "ensurePath: cannot create parent folder");
                return null;
            }
        }
        File lockItem = new File(f, ".mg_lock");
        try {
            if (!lockItem.exists() && !lockItem.createNewFile()) {
                AppBrandLogger.e(TAG, "ensurePath: check lock file failed");
            }
        } catch (IOException fe) {
            AppBrandLogger.e(TAG, "ensurePath: create lock file exp");
            return null;
        }
        return lockItem;
    }


    /**
     * Returns src only when the app id parsed from its "originInfo" equals miniProgramAppId; a
     * null src or a different id returns null with a warning. TextUtils.equals treats two nulls as
     * equal, so a null miniProgramAppId matches content whose origin cannot be parsed.
     */
    public static JSONObject checkReadContent(JSONObject src, String miniProgramAppId) {
        if (src != null) {
            String originInfo = src.optString("originInfo");
            if (originInfo != null) {
                AppInfoEntity originEntity = FeatureFlagReader.parseAppInfo(originInfo);
                if (TextUtils.equals(originEntity == null ? null : originEntity.appId, miniProgramAppId)) {
                    AppBrandLogger.d(TAG, "checkReadContent: succeed.");
                    return src;
                }
            }
        } else {
            AppBrandLogger.w(TAG, "checkReadContent: failed.empty content");
            return null;
        }
        AppBrandLogger.w(TAG, "checkReadContent: failed.appId not match");
        return null;
    }
}
