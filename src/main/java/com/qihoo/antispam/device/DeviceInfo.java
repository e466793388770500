/*
 * Reads the phone's device ID and keeps it in an encrypted on-disk cache so it survives restarts.
 * init must run first, because it records the app context and the two cache directories that
 * CachedFetcher builds its file names from. getDeviceId creates a CachedFetcher whose compute
 * checks READ_PHONE_STATE and queries TelephonyManager. get() first tries the disk cache, then
 * computes within the attempt limit and writes any non-empty result to both directories. Fetchers
 * share state through the static instances map, which registers one fetcher per DeviceIdType.
 */
package com.qihoo.antispam.device;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import device.support.AesCrypto;
import device.support.PermissionChecker;
import device.utils.DeviceUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class DeviceInfo {
    /**
     * Attempt limit for fetchers created without an explicit count. With 1, compute runs at most
     * once per registered fetcher, and not at all when the disk cache already holds a value.
     */
    public static int defaultRetryCount = 1;
    public static String filesDirPath = null;
    public static String externalDirPath = null;
    public static boolean initialized = false;
    public static Context appContext = null;

    public static void init(Context context) {
        // Later calls keep the first context and paths, so a second init is ignored.
        if (initialized) {
            return;
        }
        appContext = context;
        // The parent of getFilesDir is the app's private data directory, so the internal cache
        // lives in a ".sdk/" folder beside "files".
        filesDirPath = context.getFilesDir().getParent() + File.separator + ".sdk/";
        externalDirPath = Environment.getExternalStorageDirectory() + File.separator + ".sdk/";
        initialized = true;
    }

    public static String getDeviceId() {
        // Each call builds a new fetcher, but only the first one for IMEI is registered. Later
        // ones hand get() to it, so its compute body and attempt count are the ones used.
        Object imei = new CachedFetcher(DeviceIdType.IMEI, defaultRetryCount) {
            @Override
            public Object compute(Object... args) {
                Context context = appContext;

                // PermissionChecker.cache may hold a stored answer for this permission. A missing
                // entry counts as allowed and falls through to the live check below.
                Boolean permissionCache = (Boolean) PermissionChecker.cache.get(Manifest.permission.READ_PHONE_STATE);
                boolean isGetSerial = permissionCache == null ? true : permissionCache;
                if (!isGetSerial) {
                    Log.e("holmes", "getDeviceId" + " 没有获取权限: READ_PHONE_STATE ");
                    return null;
                }
                String deviceId = "";
                try{
                    if (PermissionChecker.packageManager == null) {
                        // Stores the PackageManager in the shared PermissionChecker field so later
                        // checks reuse it.
                        PermissionChecker.packageManager = context.getPackageManager();
                    }
                    isGetSerial = PackageManager.PERMISSION_GRANTED == PermissionChecker.packageManager.checkPermission(Manifest.permission.READ_PHONE_STATE, context.getPackageName());
                }catch (Throwable th){
                    // A check that throws is treated as denied.
                    isGetSerial = false;
                }

                if (!isGetSerial) {
                    Log.e("holmes", "getDeviceId" + " 没有获取权限: READ_PHONE_STATE ");
                    return null;
                }

                try {
                    TelephonyManager tm;
                    tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

                    // Tries getDeviceId, then getImei, then getImei through reflection, stopping
                    // at the first non-empty value. Any Throwable keeps whatever was obtained
                    // before it.
                    deviceId = tm != null ? tm.getDeviceId() : "";
                    // Fall back to the IMEI when the device ID is empty.
                    if (tm != null && TextUtils.isEmpty(deviceId)) {
                        deviceId = tm.getImei();
                    }
                    if (tm != null && TextUtils.isEmpty(deviceId)) {
                        Class<?> clazz = tm.getClass();
                        Method getImei = clazz.getMethod("getImei");
                        deviceId = (String) getImei.invoke(tm);
                    }
                } catch (Throwable t) { // Any failure leaves the ID empty.
                }
                // Empty results become null so that get() neither caches them nor treats them as
                // found.
                if (TextUtils.isEmpty(deviceId)) {
                    return null;
                }
                return deviceId;
            }
        }.get();
        // Callers get an empty string rather than null when no ID is available.
        return imei != null ? (String) imei : "";
    }

    /**
     * Type of device ID.
     */
    public enum DeviceIdType {
        /**
         * IMEI，International Mobile Equipment Identity
         */
        IMEI,
        IMEI_0,
        IMEI_1,
        /**
         * MEID，Mobile Equipment identifier
         */
        MEID,
        QDAS_M1,
        QDAS_M2;
    }


    /**
     * Cache data and policy
     *
     */
    public static abstract class CachedFetcher {
        /**
         * Key for the instances registry, and through its ordinal, for the cache file names.
         */
        public DeviceIdType type;
        public int maxAttempts = 1;
        /**
         * Number of times compute has run for this fetcher, compared against maxAttempts.
         */
        public int attempts;
        public Object value = null;

        /**
         * Returns the cached value, or computes it while attempts remain and caches a non-empty result.
         *
         * @param args Arguments passed to the fetching policy.
         * @return The cached or computed value, or null if none is available.
         */
        public Object get(Object... args) {
            // Delegate to the instance registered for this type.
            if (this != instances.get(type)) {
                // The forwarded call passes no args, so the registered fetcher's compute receives
                // an empty array.
                return getRegistered().get();
            }

            // A readable disk cache wins over computing and does not use up an attempt. For
            // example, an ID saved in an earlier process run is returned without touching
            // TelephonyManager.
            if (loadFromCache()) {
                return value;
            }

            // Once attempts reaches maxAttempts, value keeps the last computed result, which may
            // be null, and is returned as is.
            if (canRetry()) {
                attempts++;
                value = compute(args);
                // Save the result to disk
                if (value != null && !TextUtils.isEmpty(value.toString())) {
                    saveToCache();
                }
            }
            return value;
        }

        /**
         * Fetches the value; implemented by each policy.
         *
         * @param args Arguments passed to the fetching policy.
         * @return The fetched value, or null if it could not be obtained.
         */
        public abstract Object compute(Object... args);

        public CachedFetcher(DeviceIdType type) {
            this(type, defaultRetryCount);
        }

        public CachedFetcher(DeviceIdType type, int maxAttempts) {
            this.type = type;
            this.maxAttempts = maxAttempts;
            // The first fetcher for a type becomes the registered one, and later ones copy state
            // from it instead.
            if (instances.get(type) == null) {
                instances.put(type, this);
            } else {
                copyStateFrom((CachedFetcher) instances.get(type));
            }
        }

        public CachedFetcher getRegistered() {
            if (instances.get(type) == null) {
                instances.put(type, this);
            }
            return (CachedFetcher) instances.get(type);
        }

        private void copyStateFrom(CachedFetcher cachedFetcher) {
            if (cachedFetcher == this) {
                return;
            }
            // Moves this fetcher's limit onto the registered fetcher and takes over its attempt
            // count, so the limit from the newest construction applies to the registered one.
            cachedFetcher.maxAttempts = maxAttempts;
            attempts = cachedFetcher.attempts;
        }

        private boolean canRetry() {
            return attempts < maxAttempts;
        }

        private boolean loadFromCache() {
            // For IMEI (ordinal 0), the internal file is ".sdk/ceea167_0" and the external one is
            // ".sdk/ceea167_7".
            String filesName = filesDirPath + "ceea167_" + type.ordinal();
            String externalName = externalDirPath + "ceea167_" + (type.ordinal() + 7);
            // The external copy is read first, and the internal one is used only when the external
            // read is empty.
            externalName = DeviceUtils.readFileToString(externalName); // cache data
            if (TextUtils.isEmpty(externalName)) {
                String filesNameStr = DeviceUtils.readFileToString(filesName);
                externalName = filesNameStr;
            }

            if (!TextUtils.isEmpty(externalName)) {
                // A value that does not decrypt to a non-empty string counts as a miss, so get()
                // falls through to compute.
                String decrypt = AesCrypto.decrypt(externalName, "Y2VlYTE2N2E1YTM2ZGVkZA==");
                if (!TextUtils.isEmpty(decrypt)) {
                    value = decrypt;
                    return true;
                }
            }
            return false;
        }

        private void saveToCache() {
            if (value == null) {
                return;
            }
            String filesName = filesDirPath + "ceea167_" + type.ordinal();
            String externalName = externalDirPath + "ceea167_" + (type.ordinal() + 7);
            // Both copies get the same encrypted text, so either one can satisfy a later
            // loadFromCache.
            DeviceUtils.writeFileAtomically(filesName, AesCrypto.encrypt(value.toString(), "Y2VlYTE2N2E1YTM2ZGVkZA==")); // cache
            DeviceUtils.writeFileAtomically(externalName, AesCrypto.encrypt(value.toString(), "Y2VlYTE2N2E1YTM2ZGVkZA=="));
        }

        /**
         * Raw map from DeviceIdType to its registered CachedFetcher. It is static, so all fetchers
         * in the process share it.
         */
        public static Map instances = new HashMap();

    }
}
