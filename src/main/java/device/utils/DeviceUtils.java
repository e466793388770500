/*
 * Static helpers that read device identifiers, system properties and network state, move bytes
 * between streams and files, and unpack archives. Identifier and property getters return an empty
 * string, null, zero or a given default on failure instead of throwing, while the zip and stream
 * helpers let errors propagate. Several helpers build on one another: extractZipAndPublish uses
 * resolvePath, copyStream, deleteRecursively and closeZipQuietly; readStreamToBytes relies on
 * copyStream; getCid runs files through execShell, which collects output with readStreamToString.
 * No fields are kept; getCid is synchronized on the class, so only one caller at a time writes or
 * runs the cid file.
 */
package device.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import device.support.ImeiProvider;
import device.support.Logger;
import device.support.MeidProvider;
import device.support.PermissionChecker;

import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;
import com.qihoo.antispam.core.Holmes;

import lombok.SneakyThrows;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.security.MessageDigest;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class DeviceUtils {
    /**
     * Calls the hidden static SystemProperties.getInt through reflection; the receiver passed to
     * invoke is ignored for a static method. Any failure, such as the class being absent or a
     * non-Integer result, prints the stack trace and falls back to defValue.
     */
    public static int getSystemPropertyInt(String key, int defValue) {
        int rtnValue = defValue;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("getInt", String.class, int.class);
            rtnValue = (Integer) get.invoke(c, key, defValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rtnValue;
    }

    /**
     * Each byte is masked to 0..255 and written as two lowercase hex digits, padded with a leading
     * zero below 16: byte -1 gives 255 and "ff", byte 10 gives "0a". The output is always twice
     * the input length; the capacity of 64 fits a 32-byte input without growing.
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder result = new StringBuilder(64);
        for (byte aByte : bytes) {
            int unsignedValue = aByte & 0xff;
            if (unsignedValue < 16) {
                result.append("0");
            }
            result.append(Integer.toHexString(unsignedValue));
        }
        return result.toString();
    }


    /**
     * Hashes the UTF-8 bytes and hex-encodes the 16-byte digest into 32 characters via bytesToHex.
     * Any throwable, including a null message, is logged and the literal "md5error" is returned in
     * place of a hash.
     */
    public static String md5(String message) {
        try {
            MessageDigest digester = MessageDigest.getInstance("MD5");
            digester.update(message.getBytes("UTF-8"));
            return bytesToHex(digester.digest());
        } catch (Throwable e) {
            Logger.e(4, e, null);
        }
        return "md5error";
    }

    public static String getMeid() {
        Object meid = new MeidProvider(Holmes.DeviceIdType.MEID, Holmes.defaultRetryCount).get();
        // The provider result is cast to String, so a null result becomes "" and a non-String
        // result would throw ClassCastException here.
        return (null != meid) ? (String) meid : "";
    }

    public static String getSerial(Context context) {
        String serial = "";
        try {
            // Without a context or without READ_PHONE_STATE the method logs and returns "" before
            // touching any serial API.
            if (context == null ||
                    !PermissionChecker.hasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                Log.e("holmes", "没有获取权限: READ_PHONE_STATE ");
                return "";
            }

            // From Android O the public Build.getSerial is used; on older releases the ro.serialno
            // property is read through reflection. Exceptions are swallowed, so the result is ""
            // unless an assignment completed.
            if (TextUtils.isEmpty(serial) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                serial = Build.getSerial();
            } else {
                Class<?> c = Class.forName("android.os.SystemProperties");
                Method get = c.getMethod("get", String.class);
                serial = (String) (get.invoke(c, "ro.serialno"));
            }
        } catch (Exception ignored) {
        }
        return serial;
    }


    /**
     * Appends one part per recursive step, e.g. (base, "a", "b") becomes new File(new File(base,
     * "a"), "b"). A null base yields null and an empty parts array returns base unchanged.
     */
    public static File resolvePath(File base, String... parts) {
        if (base == null) {
            return null;
        }

        if (parts.length == 0) {
            return base;
        }

        base = new File(base, parts[0]);
        return resolvePath(base, Arrays.copyOfRange(parts, 1, parts.length));
    }

    /**
     * Sums file lengths depth-first. listFiles returns null for a plain file or an unreadable
     * directory, so such an argument counts as 0 rather than its own length.
     */
    public static long getDirectorySize(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return 0;
        }
        long size = 0;

        for (File file : files) {
            size += file.isDirectory() ? getDirectorySize(file) : file.length();
        }

        return size;
    }

    /**
     * Reads ANDROID_ID from the Secure table and, if that is null or empty, tries the same key in
     * the System table; the result may still be null.
     */
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            id = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id;
    }

    /**
     * Same reflective pattern as getSystemPropertyInt, but through SystemProperties.getBoolean;
     * failures return defValue.
     */
    public static boolean getSystemPropertyBoolean(String key, boolean defValue) {
        boolean rtnValue = defValue;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("getBoolean", String.class, boolean.class);
            rtnValue = (Boolean) get.invoke(c, key, defValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rtnValue;
    }

    /**
     * Get the Wifi-MAC address
     *
     * @return Wifi-MAC address
     */
    public static String getWifiMacAddress() {
        // This placeholder is returned when no wlan0 interface exists, it has no hardware address,
        // or any exception occurs.
        String worstCaseMAC = "02:00:00:00:00:00";
        String wifiMAC = worstCaseMAC;

        try {
            List<NetworkInterface> networkInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces());

            NetworkInterface iface = null;
            for (NetworkInterface anInterface : networkInterfaces) {
                // Only an interface named wlan0, compared case-insensitively, is considered; the
                // first match wins.
                if (anInterface.getName().equalsIgnoreCase("wlan0")) {
                    iface = anInterface;
                    break;
                }
            }

            if (iface == null) {
                return wifiMAC;
            }

            byte[] addr = iface.getHardwareAddress();

            if (addr == null) {
                return wifiMAC;
            }

            StringBuilder buf = new StringBuilder();
            for (byte b : addr) {
                // Each byte becomes two uppercase hex digits and a colon; %02X formats a negative
                // byte through its unsigned value, so -1 gives "FF:".
                buf.append(String.format("%02X:", b));
            }

            // Drops the trailing colon; an empty address array leaves an empty string.
            if (buf.length() > 0) {
                buf.deleteCharAt(buf.length() - 1);
            }

            wifiMAC = buf.toString();
        } catch (Exception ignored) {

        }


        return wifiMAC;
    }

    /**
     * Deletes children depth-first and ignores failures on individual children; the return value
     * only reports whether path itself was deleted, which fails if any child remained or path
     * never existed.
     */
    public static boolean deleteRecursively(File path) {
        if (path.exists()) {
            File[] files = path.listFiles();
            if (null != files) {
                for (File child : files) {
                    if (child.isDirectory()) {
                        deleteRecursively(child);
                    } else {
                        //noinspection ResultOfMethodCallIgnored
                        child.delete();
                    }
                }
            }
        }
        return path.delete();
    }


    /**
     * 读取文件内容为字符串
     *
     * @param path 文件路径
     * @return 返回读取的文件中数据
     */
    public static String readFileToString(String path) {
        // A missing file gives "" without opening anything.
        File file = new File(path);
        if (!file.exists()) {
            return "";
        } else {
            FileInputStream fis = null;
            ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
            try {
                fis = new FileInputStream(file);
                byte[] buf = new byte[1024];
                int read;
                // Reads 1 KB chunks until read returns zero or -1; the bytes are decoded with the
                // platform default charset by toString.
                do {
                    read = fis.read(buf);
                    if (read > 0) {
                        arrayOutputStream.write(buf, 0, read);
                        continue;
                    }
                    break;
                } while (true);

                return arrayOutputStream.toString();
            } catch (Throwable ignored) {
                file.delete();
                return "";
            } finally {
                closeAll(fis, arrayOutputStream);
            }
        }
    }

    public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    /**
     * Builds a fixed US-English pattern independent of the device locale, date part first then
     * time part. Example: (MEDIUM, SHORT) gives "MMM d, yyyy h:mm a". LONG and FULL time styles
     * share the pattern with a zone; any unknown style throws IllegalArgumentException.
     */
    public static DateFormat createDateFormat(int dstyle, int tstyle) {
        String pattern;
        switch (dstyle) {
            case SimpleDateFormat.FULL:
                pattern = "EEEE, MMMM d, yyyy";
                break;
            case SimpleDateFormat.LONG:
                pattern = "MMMM d, yyyy";
                break;
            case SimpleDateFormat.MEDIUM:
                pattern = "MMM d, yyyy";
                break;
            case SimpleDateFormat.SHORT:
                pattern = "M/d/yy";
                break;
            default:
                throw new IllegalArgumentException(
                        "Unknown DateFormat style: " + dstyle);
        }

        switch (tstyle) {
            case SimpleDateFormat.SHORT:
                pattern = pattern + " " + "h:mm a";
                break;
            case SimpleDateFormat.LONG:
            case SimpleDateFormat.FULL:
                pattern = pattern + " " + "h:mm:ss a z";
                break;
            case SimpleDateFormat.MEDIUM:
                pattern = pattern + " " + "h:mm:ss a";
                break;
            default:
                throw new IllegalArgumentException(
                        "Unknown DateFormat style: " + tstyle);
        }

        return new SimpleDateFormat(pattern, Locale.US);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns the active network's type only when ACCESS_NETWORK_STATE is granted, the
     * ConnectivityManager exists and the network is both available and connected; every other
     * case, including a thrown error, returns 0.
     */
    public static int getNetworkType(Context context) {
        int netType = 0;
        try {
            if (context != null) {
                ConnectivityManager connectivityManager = null;
                NetworkInfo networkInfo = null;

                if (PermissionChecker.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) && (connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)) != null) {
                    networkInfo = connectivityManager.getActiveNetworkInfo();
                }

                if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected()) {
                    netType = networkInfo.getType();
                }
            }
        } catch (Throwable e) {
            Logger.e(4, e, null);
        }
        return netType;
    }

    /**
     * The flag marks whether peek has succeeded yet, not reader leniency. An EOF before the first
     * token means an empty document and yields JsonNull; an EOF after it means truncated input and
     * becomes JsonSyntaxException. Malformed text and bad numbers map to JsonSyntaxException,
     * other I/O errors to JsonIOException.
     */
    public static JsonElement parseJson(JsonReader reader) throws JsonParseException {
        boolean lenient = true;
        try {
            reader.peek();
            lenient = false;
            return TypeAdapters.JSON_ELEMENT.read(reader);
        } catch (EOFException e) {
            /*
             * An empty document yields JsonNull instead of an error.
             */
            if (lenient) {
                return JsonNull.INSTANCE;
            }
            throw new JsonSyntaxException(e);
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @SneakyThrows
    public static void copyStream(InputStream in, OutputStream out) {
        try {
            ReadableByteChannel from = Channels.newChannel(in);
            WritableByteChannel to = Channels.newChannel(out);

            ByteBuffer buffer = ByteBuffer.allocateDirect(16 * 1024);

            while (from.read(buffer) != -1) {
                buffer.flip();

                to.write(buffer);
                buffer.compact();
            }

            buffer.flip();

            while (buffer.hasRemaining()) {
                to.write(buffer);
            }
        } finally {
            closeAll(in, out);
        }
    }

    /**
     * copyStream already closes both streams; a closed ByteArrayOutputStream still returns its
     * bytes, and closing twice has no effect.
     */
    public static byte[] readStreamToBytes(InputStream in) {
        ByteArrayOutputStream out;

        out = new ByteArrayOutputStream();
        try {
            copyStream(in, out);
            return out.toByteArray();
        } finally {
            closeAll(out, in);
        }
    }

    /**
     * Null entries are skipped and an IOException from one close does not stop the rest; an
     * unchecked exception would propagate and skip later entries.
     */
    public static void closeAll(Closeable... closeables) {
        for (Closeable c : closeables) {
            if (null != c) {
                try {
                    c.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @SneakyThrows
    public static void extractZipAndPublish(Context context, File zip, File dest) {
        ZipFile zipFile = new ZipFile(zip);
        // A random UUID in the name keeps concurrent or leftover extractions from sharing a
        // directory.
        final File tempDir = resolvePath(context.getFilesDir(), String.format("holmes-%s", UUID.randomUUID()));

        // mkdirs also returns false if the directory already exists; the zip is closed here
        // because the try below has not been entered yet.
        if (!tempDir.mkdirs()) {
            closeZipQuietly(zipFile);
            throw new IOException("unable create dir:" + tempDir);
        }

        try {
            String tempRoot = tempDir.getCanonicalPath();
            Enumeration<? extends ZipEntry> es = zipFile.entries();

            while (es.hasMoreElements()) {
                ZipEntry e = es.nextElement();

                File entryDest = new File(tempDir, e.getName());
                String entryPath = entryDest.getCanonicalPath();
                // Rejects entries whose canonical path escapes the temp root, e.g. "../x".
                // Appending the separator stops a sibling such as ".../holmes-ab" from passing a
                // prefix check against ".../holmes-a".
                if (!entryPath.equals(tempRoot) && !entryPath.startsWith(tempRoot + File.separator)) {
                    throw new IOException("invalid zip entry:" + e.getName());
                }

                if (e.isDirectory()) {
                    // A false mkdirs is accepted when the directory already exists, for example
                    // after an earlier file entry created it as a parent.
                    if (!entryDest.mkdirs() && !entryDest.isDirectory()) {
                        throw new IOException("unable create dir:" + entryDest);
                    }
                } else {
                    File parent = entryDest.getParentFile();
                    if (!parent.exists()) {
                        if (!parent.mkdirs()) {
                            throw new IOException("unable create dir:" + parent);
                        }
                    }
                    // copyStream closes both the entry stream and the file stream.
                    copyStream(zipFile.getInputStream(e), new FileOutputStream(entryDest));
                }
            }

            if (!dest.getParentFile().exists()) {
                if (!dest.getParentFile().mkdirs()) {
                    throw new IOException("unable recreate dir:" + dest);
                }
            }

            // Any existing dest is removed before the rename, because renameTo onto an existing
            // non-empty directory fails; between the two steps dest does not exist.
            if (dest.exists() && !deleteRecursively(dest)) {
                throw new IOException("unable recreate dir:" + dest);
            }

            if (!tempDir.renameTo(dest)) {
                throw new IOException("unable complete publish dir:" + dest);
            }
        } catch (Exception e) {
            // On failure the partial temp tree is removed and the same exception is rethrown to
            // the caller.
            Logger.e(4, e, "unable publish upgrade.");
            //noinspection ResultOfMethodCallIgnored
            deleteRecursively(tempDir);
            throw e;
        } finally {
            //noinspection ResultOfMethodCallIgnored
            tempDir.delete();
            closeZipQuietly(zipFile);
        }
    }

    public static boolean isExternalStorageMounted() {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return true;
        } else {
            return false;
        }
    }

    public static String getImei(int index) {
        Holmes.DeviceIdType type;

        // Index 0 selects IMEI_0 and every other value, such as 1 or -1, selects IMEI_1; the raw
        // index is also passed to the provider.
        if (index == 0) {
            type = Holmes.DeviceIdType.IMEI_0;
        } else {
            type = Holmes.DeviceIdType.IMEI_1;
        }

        Object imei = new ImeiProvider(type, Holmes.defaultRetryCount, index).get();
        return (null != imei) ? (String) imei : "";
    }


    /**
     * Writes all bytes to path + "_temp" and renames it over path, so readers see either the old
     * or the whole new content. Results of mkdirs and createNewFile are ignored; any throwable
     * yields false, and a failed rename leaves the temp file behind.
     */
    public static boolean writeFileAtomically(String path, byte[] data) {
        FileOutputStream fileOutputStream = null;
        try {
            File tmpFile = new File(path + "_temp");

            if (!tmpFile.getParentFile().exists()) {
                tmpFile.getParentFile().mkdirs();
            }
            if (!tmpFile.exists()) {
                tmpFile.createNewFile();
            }

            fileOutputStream = new FileOutputStream(tmpFile, false);
            fileOutputStream.write(data);
            fileOutputStream.flush();

            return tmpFile.renameTo(new File(path));
        } catch (Throwable e) {
            return false;
        } finally {
            closeAll(fileOutputStream);
        }
    }
    @SuppressLint("PrivateApi")
    public static Activity getCurrentActivity() {
        Activity currentActivity = null;
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map activities;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                activities = ((HashMap) activitiesField.get(activityThread));
            } else {
                activities = ((ArrayMap) activitiesField.get(activityThread));

            }
            if (activities.size() < 1) {
                return null;
            }
            for (Object activityRecord : activities.values()) {
                Class<?> activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(activityRecord);
                    currentActivity = activity;
                    break;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentActivity;
    }

    /**
     * Appends each 4 KB chunk decoded with the default charset until read returns -1. An error
     * mid-read returns what was collected so far; the stream is not closed here.
     */
    public static String readStreamToString(BufferedInputStream in) {
        // 如果空，则默认值
        if (in == null) {
            return "";
        }
        // 读输出结果
        byte[] b = new byte[4 * 1024];
        StringBuilder sb = new StringBuilder();
        int read = 0;
        try {
            do {
                read = in.read(b);
                if (read > 0) {
                    sb.append(new String(b, 0, read));
                }
            } while (read != -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Starts a plain sh, writes the command and a newline to its stdin, then reads stdout to EOF
     * and waits for exit. stderr is never read.
     */
    public static String execShell(String shell) {
        Process p = null;
        BufferedInputStream inStream = null;
        BufferedOutputStream outSteam = null;
        String result = null;
        try {
            p = Runtime.getRuntime().exec("sh");
            outSteam = new BufferedOutputStream(p.getOutputStream());
            inStream = new BufferedInputStream(p.getInputStream());
            outSteam.write(shell.getBytes());
            outSteam.write('\n');
            outSteam.flush();
            // Closing stdin gives the shell EOF, so it exits after the command; without it the
            // read below would block forever.
            outSteam.close();
            result = readStreamToString(inStream);
            p.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
                if (outSteam != null) {
                    try {
                        outSteam.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (inStream != null) {
                    try {
                        inStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (p != null) {
                    p.destroy();
                }
            }
            // Null means the shell could not be started or fed; otherwise the collected stdout,
            // possibly "", is returned.
            return result;
    }

    /**
     * Gives the same lowercase output as bytesToHex but returns null for null input. Example: byte
     * 0xAB gives high nibble (0xF0 & 0xAB) >>> 4 = 0xA, so 'a', and low nibble 0xB, so 'b'.
     */
    public static String encodeHex(byte[] data) {
        if (data == null) {
            return null;
        }
        char[] DIGITS_LOWER = {'0', '1', '2', '3', '4', '5',
                '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        int l = data.length;
        char[] out = new char[l << 1];

        for (int i = 0, j = 0; i < l; i++) {
            out[j++] = DIGITS_LOWER[(0xF0 & data[i]) >>> 4];
            out[j++] = DIGITS_LOWER[0x0F & data[i]];
        }
        return new String(out);
    }

    /**
     * Ignores null and swallows IOException; unchecked exceptions still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Same quiet-close rule as closeQuietly, kept separate for ZipFile.
     */
    public static void closeZipQuietly(ZipFile zipFile) {
        if (zipFile == null) {
            return;
        }
        try {
            zipFile.close();
        } catch (IOException ignored) {
        }
    }


    @SuppressLint("PrivateApi")
    public static Application getCurrentApplication() {
        Application application = null;
        try {
            final Class<?> activityThread = Class.forName("android.app.ActivityThread");
            final Method method = activityThread.getMethod("currentApplication");
            application = (Application) method.invoke(null, (Object[]) null);
        } catch (Throwable e) {
        }
        return application;
    }

    // Runs the cid file from the app's files dir through the shell and returns its output,
    // copying it from the assets first when the existing one yields nothing.
    public static synchronized String getCid(Context context) {
        String cid = "";
        try {
            String cid_file = context.getFilesDir().getAbsolutePath() + "/cid";
            // An existing file is run by passing its path as the shell command, and non-empty
            // output is returned at once.
            if (new File(cid_file).exists()) {
                cid = DeviceUtils.execShell(cid_file);
                if (cid != null && cid.length() > 0) return cid;
            }
            // Otherwise the bundled asset is read in full, overwrites the file and is made
            // executable with chmod 700 before running.
            InputStream inputStream = context.getResources().getAssets().open("cid");
            ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = inputStream.read(buffer, 0, buffer.length)) != -1) {
                arrayOutputStream.write(buffer, 0, n);
            }
            inputStream.close();

            FileOutputStream output = new FileOutputStream(cid_file);
            output.write(arrayOutputStream.toByteArray());
            output.close();
            DeviceUtils.execShell("chmod 700 " + cid_file);
            cid = DeviceUtils.execShell(cid_file);
            if (cid == null || cid.length() == 0) {
                // Patch byte 16 of the file to 2 and run it again
                RandomAccessFile accessFile = new RandomAccessFile(cid_file, "rw");
                byte[] iarry = {0x02};
                accessFile.seek(16);
                accessFile.write(iarry);
                accessFile.close();
                cid = DeviceUtils.execShell(cid_file);
            }
        } catch (Throwable e) {
            // Any throwable replaces the result with this exception marker.
            cid = "0[<!>]EXCEPTION[<!>]";
        }

        // Null or empty output from the last run becomes this error marker, so the method never
        // returns null or "".
        if (cid == null || cid.length() == 0) {
            cid = "0[<!>]ERROR[<!>]";
        }
        return cid;
    }
}
