/*
 * Copies two zip archives bundled in the app's assets into a target folder and extracts them in
 * the background. A task skips the work when the folder already measures at least the size saved
 * after its last successful extraction. init must run first to supply the Context that
 * registerListener passes to each UnzipTask. Each task copies its archive through a temp file,
 * starts zip4j extraction on zip4j's own thread, then polls the progress monitor from the shared
 * pool and saves the extracted folder size under the key held by its SizeSaveCallback. Progress
 * and errors reach the caller's ResultCallback through onProgressUpdate and onPostExecute.
 */
package com.qihoo360.crazyidiom.idiombarrier.service;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import app.util2.CommonUtils;
import app.callback.ResultCallback;
import app.game.callback.TypeMarker;
import app.device.DebugLog;
import app.device.IoUtils;

import com.qihoo360.crazyidiom.common.interfaces.IIdiomBarrierService;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.progress.ProgressMonitor;

@com.alibaba.android.arouter.facade.annotation.Route(path = "/idiom_barrier/IdiomBarrierService")
public class IdiomBarrierService implements IIdiomBarrierService<Integer> {
    /**
     * Set by init; registerListener hands it to each task as its only doInBackground argument, so
     * it must be set before that call.
     */
    public Context context;
    public static Executor threadPool;

    public static Executor getThreadPool() {
        if (threadPool == null) {
            // Zero core threads and at most eight, idle threads ending after 60 seconds; a
            // SynchronousQueue holds nothing, so each task goes straight to a thread and a ninth
            // concurrent task goes to the pool's default rejection handler instead of waiting.
            threadPool = new ThreadPoolExecutor(0, 8,
                    60L, TimeUnit.SECONDS,
                    new SynchronousQueue<Runnable>(),
                    new ThreadFactory() {
                        // Gives the threads names that read UnzipThread_1, UnzipThread_2 and so
                        // on.
                        public AtomicInteger threadCounter = new AtomicInteger(0);

                        @Override
                        public Thread newThread(Runnable r) {
                            Thread th = new Thread(r,
                                    new StringBuilder("UnzipThread_")
                                            .append(threadCounter.incrementAndGet()).toString());
                            // One step above normal, that is priority 6.
                            th.setPriority(Thread.NORM_PRIORITY + 1);
                            return th;
                        }
                    });
        }
        return threadPool;
    }

    @Override
    public void registerListener(ResultCallback<Integer> callback) {
        // A failed reflective lookup or invoke is swallowed here and does not stop the unzip
        // tasks below.
        try {
            // 使用 反射 实习 为 UnzipTask.THREAD_POOL_EXECUTOR 设置 RejectedExecutionHandler
            Field executorField = UnzipTask.class.getField("THREAD_POOL_EXECUTOR");
            // The field is static, so the receiver passed to get is null.
            Object executor = executorField.get(null);
            // Tasks rejected by that executor are run on a newly created single-thread executor.
            if(executor instanceof ThreadPoolExecutor) {
                ((ThreadPoolExecutor) executor)
                        .setRejectedExecutionHandler((r, executor1) ->
                                Executors.newSingleThreadExecutor().execute(r));
            }
            // 使用 反射 调用 UnzipTask.setDefaultExecutor
            Method setExecutorMethod = UnzipTask.class.getMethod("setDefaultExecutor", Executor.class);
            // The receiver argument is not used when invoking a static method; this sets the
            // executor used by plain execute calls.
            setExecutorMethod.invoke(UnzipTask.class, executor);
        } catch (Exception e) {
            // failures are ignored
        }
        try {

            // A missing key yields 0, which forces a copy and extraction. Only this task carries
            // the caller's listener, so progress and errors are reported for levels.zip alone;
            // both tasks run on getThreadPool, not on the reflected executor.
            new UnzipTask("levels.zip", (long) CommonUtils.getSharedValue("LEVELS_SIZE", 0L), new SizeSaveCallback("LEVELS_SIZE", callback))
                    .executeOnExecutor(getThreadPool(), context);
            new UnzipTask("levels_extension.zip", (long) CommonUtils.getSharedValue("LEVELS_EXTENSION_SIZE", 0L), new SizeSaveCallback("LEVELS_EXTENSION_SIZE", null))
                    .executeOnExecutor(getThreadPool(), context);
        } catch (Exception e) {
            // failures are ignored
        }
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }

    /**
     * Input is the Context, progress is a percentage or -1, and the result is an empty string on
     * success or an error message.
     */
    public static class UnzipTask extends AsyncTask<Context, Integer, String> {
        public final String fileName;
        public final long expectedSize;
        /**
         * onPostExecute, onProgressUpdate and the polling code cast this to SizeSaveCallback, so
         * any other TypeMarker would throw ClassCastException there.
         */
        public final TypeMarker<Long> callback;

        public UnzipTask(String fileName, long expectedSize, TypeMarker<Long> callback) {
            this.expectedSize = expectedSize;
            this.fileName = fileName;
            this.callback = callback;
        }

        @Override
        public String doInBackground(Context... contexts) {
            if (contexts == null || contexts.length == 0) {
                return "Context is null!!!";
            }
            Context context = contexts[0];
            File outputFolder = CommonUtils.getExternalFile(context, fileName);
            if (outputFolder == null) {
                return "Disk error!!!";
            }
            DebugLog.info("GameInitializeService", new StringBuilder("Saved size = ").append(expectedSize).toString());
            boolean isSpaceEnough = false;
            if (outputFolder.exists()) {
                // With no saved size (0) nothing is measured and extraction runs; with a saved
                // 5,000,000 and a folder measuring 5,000,000 or more, 100 is reported and the copy
                // is skipped.
                if (expectedSize > 0) {
                    long savedSize = IoUtils.getDirectorySize(outputFolder.getAbsolutePath());
                    DebugLog.info("GameInitializeService", new StringBuilder("Saved dir = ").append(outputFolder.getAbsolutePath()).append("\t size = ").append(savedSize).toString());
                    isSpaceEnough = savedSize >= expectedSize;
                }
            }
            if (isSpaceEnough) {
                publishProgress(100);
            } else {
                // The archive is copied into the folder it extracts into and deleted once polling
                // ends.
                File zipFile = new File(outputFolder, fileName);
                boolean copied = copyFile(context, fileName, zipFile);
                if (!copied) {
                    return "Copy error!!!";
                } else {
                    try {
                        // unzip returns as soon as extraction has started, so the empty result
                        // below means only the setup succeeded; a later failure arrives as
                        // progress -1.
                        unzip(zipFile, outputFolder);
                    } catch (ZipException e) {
                        e.printStackTrace();
                        return e.getMessage();
                    }
                }
            }

            return "";
        }

        public final void unzip(File zipFile, File outputFolder) throws ZipException {
            ZipFile zip = new ZipFile(zipFile);
            // Validate the archive and, for split archives, every part
            boolean valid = zip.isValidZipFile();
            if (!valid) {
                throw new ZipException("无效的压缩文件");
            }
            if (outputFolder.isDirectory() && !outputFolder.exists()) {
                outputFolder.mkdirs();
            }
            ProgressMonitor pm_4 = zip.getProgressMonitor();
            // With this set, extractAll returns at once and works on its own thread, which is why
            // progress is polled below.
            zip.setRunInThread(true);

            // Extract all entries into the output folder
            String absolutePath = outputFolder.getAbsolutePath();
            if (absolutePath == null || absolutePath.trim().length() <= 0) {
                throw new ZipException("output path is null or invalid");
            }
            File outputDir = new File(absolutePath);
            if (outputDir.exists()) {
                if (!outputDir.isDirectory()) {
                    throw new ZipException("output directory is not valid");
                }
            } else if (!outputDir.mkdirs()) {
                throw new ZipException("Cannot create output directories");
            }
            // Checked before extractAll because a busy monitor means another operation is still
            // running on this ZipFile.
            if (zip.getProgressMonitor().getState() == ProgressMonitor.State.BUSY) {
                throw new ZipException("invalid operation - Zip4j is in busy state");
            }
            // zip4j resets the monitor, counts the total work and extracts on its own thread.
            zip.extractAll(absolutePath);
            // Poll the extraction progress, then record the extracted folder size
            getThreadPool().execute(() -> {
                try {
                    int percentage = -1;
                    boolean busy;
                    do {
                        Thread.sleep(30);
                        busy = pm_4.getState() == ProgressMonitor.State.BUSY;
                        percentage = pm_4.getPercentDone();
                        publishProgress(percentage);
                    } while (percentage < 100 && busy);
                    // The copied archive is deleted whether or not extraction finished.
                    zipFile.delete();
                    if (percentage < 100) {
                        publishProgress(-1);
                        return;
                    }
                    // The measured size becomes the expectedSize of the next run, letting
                    // doInBackground skip a completed extraction.
                    long size = IoUtils.getDirectorySize(outputFolder.getAbsolutePath());
                    DebugLog.info("GameInitializeService", new StringBuilder("Saving dir = ").append(outputFolder.getAbsolutePath()).append("\t size = ").append(size).toString());
                    if (callback != null) {
                        SizeSaveCallback sizeCallback = (SizeSaveCallback) callback;
                        Long result = size;
                        // result is a boxed primitive and is never null here.
                        if (result != null) {
                            CommonUtils.putSharedData(sizeCallback.key, result);
                        }
                    }
                } catch (InterruptedException e) {
                    publishProgress(-1);
                    e.printStackTrace();
                }
            });
        }

        private boolean copyFile(Context context, String fileName, File savedFile) {
            File parentFile = savedFile.getParentFile();
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
            if (parentFile.exists()) {
                // Writing to a temp file and renaming means a partly copied archive never appears
                // under the final name.
                File tempFile = new File(savedFile + ".temp");
                BufferedInputStream bis = null;
                BufferedOutputStream bos = null;
                try {
                    bis = new BufferedInputStream(context.getAssets().open(fileName));
                    bos = new BufferedOutputStream(new FileOutputStream(tempFile));
                    byte[] buffer = new byte[8192];
                    for (int len; (len = bis.read(buffer)) != -1; ) {
                        bos.write(buffer, 0, len);
                    }
                    bos.flush();
                    boolean result = tempFile.renameTo(savedFile);
                    // On a failed rename both files are removed, leaving nothing half-written
                    // behind.
                    if (!result) {
                        tempFile.delete();
                        savedFile.delete();
                    } else {
                        return true;
                    }
                } catch (FileNotFoundException e) {
                    if (DebugLog.isEnabled()) {
                        e.printStackTrace();
                    }
                } catch (IOException e) {
                    if (DebugLog.isEnabled()) {
                        e.printStackTrace();
                    }
                } finally {
                    IoUtils.closeQuietly(bis);
                    IoUtils.closeQuietly(bos);
                }
            }
            // Reached when the parent folder cannot be created, a copy step throws, or the rename
            // fails.
            return false;
        }

        @Override
        public void onPostExecute(String s) {
            if (callback != null) {
                if (!TextUtils.isEmpty(s)) {
                    IOException e = new IOException(s);
                    ResultCallback<Integer> listener = ((SizeSaveCallback) callback).callback;
                    if (listener != null) {
                        listener.onResult(-1, e, null);
                    }
                }
            }
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            if (callback != null) {
                int value = values[0];
                ResultCallback<Integer> listener = ((SizeSaveCallback) callback).callback;
                if (listener != null) {
                    if (value < 0) {
                        listener.onResult(value, null, 0);
                    } else {
                        listener.onResult(0, null, value);
                    }
                }
            }
        }
    }

    /**
     * Pairs the shared-data key under which a task's extracted folder size is saved with the
     * listener, which may be null, for that task's progress and errors.
     */
    public static class SizeSaveCallback implements TypeMarker<Long> {
        public final String key;
        public final ResultCallback<Integer> callback;

        public SizeSaveCallback(String key, ResultCallback<Integer> callback) {
            this.key = key;
            this.callback = callback;
        }
    }

}
