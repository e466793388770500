package report.config;

import android.content.Context;

import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.HashSet;
import java.util.Set;

/**
 * A named lock across processes (a lock on a file) and threads (a held-name set).
 */
public final class ReportLock {
    private static final Set<String> held = new HashSet<>();
    private final String path;
    private RandomAccessFile file;
    private FileChannel channel;
    private FileLock lock;
    private boolean mine;

    private ReportLock(String path) {
        this.path = path;
    }

    public static ReportLock create(Context context, String name) {
        return new ReportLock(GlobalConfig.getLockFilePath(context, name));
    }

    public static ReportLock obtain(Context context, String name) {
        return create(context, name);
    }

    public static ReportLock acquire(Context context, String name) {
        return create(context, name);
    }

    /** Takes the lock if it is free now; never waits. */
    public boolean tryLock() {
        synchronized (held) {
            if (held.contains(path)) {
                return false;
            }
            held.add(path);
            mine = true;
        }
        try {
            java.io.File f = new java.io.File(path);
            if (f.getParentFile() != null) {
                f.getParentFile().mkdirs();
            }
            file = new RandomAccessFile(f, "rw");
            channel = file.getChannel();
            lock = channel.tryLock();
        } catch (Throwable t) {
            lock = null;
        }
        if (lock == null) {
            unlock();
            return false;
        }
        return true;
    }

    public void unlock() {
        try {
            if (lock != null) {
                lock.release();
            }
        } catch (Throwable ignored) {
        }
        lock = null;
        if (mine) {
            synchronized (held) {
                held.remove(path);
            }
            mine = false;
        }
    }

    public void close() {
        try {
            if (file != null) {
                file.close();
            }
        } catch (Throwable ignored) {
        }
        file = null;
        channel = null;
    }
}
