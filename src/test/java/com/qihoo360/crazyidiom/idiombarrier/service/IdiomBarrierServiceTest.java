package com.qihoo360.crazyidiom.idiombarrier.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import ad.report.util.ReportUtil;
import app.callback.ResultCallback;
import app.util2.CommonUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qihoo360.crazyidiom.common.interfaces.IIdiomBarrierService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The level archives: unpacked through the service the splash asks the router for; a missing or
 * broken archive reaches the listener as progress -1 with the task's message.
 */
@RunWith(RobolectricTestRunner.class)
public class IdiomBarrierServiceTest {

    /** What the listener heard: code, exception message, progress. */
    private final List<Object[]> heard = new ArrayList<>();
    private final ResultCallback<Integer> listener =
            (code, e, progress) -> heard.add(new Object[]{code, e == null ? null : e.getMessage(), progress});

    @Before
    public void routerOnThisApplication() throws Exception {
        resetRouter(RuntimeEnvironment.getApplication());
    }

    /** ARouter keeps its state in statics; each test's Application starts it afresh. */
    public static void resetRouter(Application app) throws Exception {
        for (String name : new String[]{"com.alibaba.android.arouter.launcher.ARouter",
                "com.alibaba.android.arouter.launcher._ARouter"}) {
            Field f = Class.forName(name).getDeclaredField("hasInit");
            f.setAccessible(true);
            f.set(null, false);
        }
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        ARouter.init(app);
    }

    private void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private boolean reached100() {
        for (Object[] h : heard) {
            if (Integer.valueOf(100).equals(h[2])) return true;
        }
        return false;
    }

    @Test
    public void unpacksTheLevelsAndReports100() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IIdiomBarrierService service = (IIdiomBarrierService) CommonUtils.resolveService("/idiom_barrier/IdiomBarrierService");
        assertNotNull(service);
        service.registerListener(listener);
        File levels = ReportUtil.getDirectory(app, "levels.zip");
        File extension = ReportUtil.getDirectory(app, "levels_extension.zip");
        waitFor(() -> reached100() && new File(extension, "level_7.json").exists()
                && (long) ReportUtil.getSharedValue("LEVELS_SIZE", 0L) > 0);
        assertTrue(reached100());
        assertTrue(new File(levels, "level_1.json").exists());
        assertTrue(new File(extension, "level_7.json").exists());
        // the copied archive is removed once unpacked, and the unpacked size is kept
        waitFor(() -> !new File(levels, "levels.zip").exists());
        assertTrue(!new File(levels, "levels.zip").exists());
        assertEquals(levelsSize(levels), (long) ReportUtil.getSharedValue("LEVELS_SIZE", 0L));
    }

    private static long levelsSize(File dir) {
        long size = 0;
        for (File f : dir.listFiles()) size += f.length();
        return size;
    }

    @Test
    public void missingArchiveReportsTheCopyError() throws Exception {
        run("no_such_levels.zip");
        assertEquals(1, heard.size());
        assertEquals(-1, heard.get(0)[0]);
        assertEquals("Copy error!!!", heard.get(0)[1]);
    }

    @Test
    public void brokenArchiveReportsInvalidZip() throws Exception {
        // an asset that is there but is no zip archive
        run("cid.dat");
        assertEquals(1, heard.size());
        assertEquals(-1, heard.get(0)[0]);
        assertEquals("无效的压缩文件", heard.get(0)[1]);
    }

    private void run(String archive) throws Exception {
        IdiomBarrierService.UnzipTask task = new IdiomBarrierService.UnzipTask(archive, 0L,
                new IdiomBarrierService.SizeSaveCallback("TEST_SIZE", listener));
        task.executeOnExecutor(IdiomBarrierService.getThreadPool(), RuntimeEnvironment.getApplication());
        waitFor(() -> !heard.isEmpty());
    }

    @Test
    public void anArchiveThatFailsWhileUnpackingReportsAnError() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "bad_levels");
        dir.mkdirs();
        File zip = new File(dir, "bad.zip");
        try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(zip))) {
            out.putNextEntry(new java.util.zip.ZipEntry("level_1.json"));
            out.write(new byte[4096]);
            out.closeEntry();
        }
        // first byte of the deflated data (local header 30 + name 12): a reserved block type
        try (java.io.RandomAccessFile raf = new java.io.RandomAccessFile(zip, "rw")) {
            raf.seek(42);
            raf.write(0xFF);
        }
        new IdiomBarrierService.UnzipTask("bad.zip", 0L,
                new IdiomBarrierService.SizeSaveCallback("TEST_SIZE", listener)).unzip(zip, dir);
        waitFor(() -> heard.stream().anyMatch(h -> Integer.valueOf(-1).equals(h[0])));
        assertTrue(heard.stream().anyMatch(h -> Integer.valueOf(-1).equals(h[0])));
    }
}
