/*
 * Thread-dispatch helpers plus small file helpers. runOnUiThread and runOnBackground each run a
 * task inline when already on the wanted thread, and otherwise hand it to the main handler or the
 * scheduled background executor. The file methods size a directory tree and read a file into
 * memory.
 */
package app.device;

import android.os.Looper;

import com.qihoo360.utils.thread.BackgroundExecutors;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class IoUtils {

    public static long getCurrentThreadId() {
        return Thread.currentThread().getId();
    }

    public static void runOnUiThread(Runnable r) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            r.run();
        } else {
            MainHandler.handler.post(r);
        }
    }

    /**
     * Adds file lengths recursively through subdirectories. A null path, a missing path or a plain
     * file gives 0, and a directory whose listing fails (listFiles returns null) adds nothing.
     */
    public static long getDirectorySize(String rootpath) {
        long size = 0;
        if (rootpath == null) {
            return 0;
        }
        File f = new File(rootpath);
        if (!f.isDirectory()) {
            return 0;
        }
        File[] files = f.listFiles();
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    size = size + getDirectorySize(files[i].getAbsolutePath());
                } else {
                    size = size + files[i].length();
                }
            }
        }
        return size;
    }

    public static void runOnBackground(Runnable runnable) {
        // Main-thread detection compares thread ids with the main looper's thread; off the main
        // thread the task runs synchronously on the caller's thread.
        boolean isMainThread = getCurrentThreadId() == Looper.getMainLooper().getThread().getId();
        if (!isMainThread) {
            runnable.run();
        } else {
            if (runnable != null) {
                // A zero delay queues the task to run as soon as an executor thread is free, so
                // the main thread does not wait for it.
                BackgroundExecutors.getScheduledExecutor().schedule(runnable, 0, TimeUnit.MILLISECONDS);
            }
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                if(DebugLog.isEnabled()) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns the whole file content, or null when the file does not exist or a read fails; data
     * is copied in 8192-byte (0x2000) chunks.
     */
    public static byte[] readFileBytes(File file) {
        byte[] buf = null;
        if (file.exists()) {
            FileInputStream fileInputStream = null;
            BufferedInputStream bufferedInputStream = null;
            ByteArrayOutputStream byteArrayOutputStream = null;
            BufferedOutputStream outputStream1 = null;
            try {
                fileInputStream = new FileInputStream(file);
                bufferedInputStream = new BufferedInputStream(fileInputStream, 0x2000);
                byteArrayOutputStream = new ByteArrayOutputStream();
                outputStream1 = new BufferedOutputStream(byteArrayOutputStream, 0x2000);
                byte[] buf2 = new byte[0x2000];
                int read = 0;
                while ((read = bufferedInputStream.read(buf2, 0, buf2.length)) != -1) {
                    outputStream1.write(buf2, 0, read);
                }
                // The flush pushes bytes still held in the buffered wrapper into the byte array;
                // without it up to 8192 trailing bytes would be missing from the result.
                outputStream1.flush();
                buf = byteArrayOutputStream.toByteArray();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (outputStream1 != null) {
                        outputStream1.close();
                    }
                    if (byteArrayOutputStream != null) {
                        byteArrayOutputStream.close();
                    }
                    // Closing the buffered input stream also closes the file stream it wraps.
                    if (bufferedInputStream != null) {
                        bufferedInputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return buf;
    }
}
