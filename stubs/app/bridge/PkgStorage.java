// Stand-in for the mini-app runtime's local package storage: one directory per app under files/TT/pkg
// (the layout of the PkgManager stand-in), package files "<load type>.pkg" in its version directories,
// and a file lock per app directory.
package app.bridge;

import android.content.Context;

import com.bytedance.bdp.PkgLoadType;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.List;

public class PkgStorage {
    public static final PkgStorage INSTANCE = new PkgStorage();

    public List<AppPkgDir> listLocalApps(Context context) {
        List<AppPkgDir> apps = new ArrayList<>();
        File[] dirs = new File(context.getFilesDir(), "TT/pkg").listFiles();
        if (dirs != null) {
            for (File dir : dirs) {
                if (dir.isDirectory()) {
                    apps.add(new AppPkgDir(dir));
                }
            }
        }
        return apps;
    }

    public static class AppPkgDir {
        public final File dir;
        public final String appId;

        public AppPkgDir(File dir) {
            this.dir = dir;
            this.appId = dir.getName();
        }

        public ArrayList<PkgFile> getPkgFiles() {
            ArrayList<PkgFile> files = new ArrayList<>();
            File[] versions = dir.listFiles();
            if (versions == null) {
                return files;
            }
            for (File version : versions) {
                File[] children = version.isDirectory() ? version.listFiles() : null;
                if (children == null) {
                    continue;
                }
                for (File child : children) {
                    String name = child.getName();
                    if (!name.endsWith(".pkg")) {
                        continue;
                    }
                    for (PkgLoadType type : PkgLoadType.values()) {
                        if (name.equals(type.name() + ".pkg")) {
                            files.add(new PkgFile(type, child));
                        }
                    }
                }
            }
            return files;
        }

        /** The app directory's lock, or null while another holder has it. */
        public PkgLock tryLock() {
            try {
                RandomAccessFile raf = new RandomAccessFile(new File(dir, ".lock"), "rw");
                FileLock lock = null;
                try {
                    lock = raf.getChannel().tryLock();
                } catch (Exception ignored) {
                }
                if (lock == null) {
                    raf.close();
                    return null;
                }
                return new PkgLock(raf, lock);
            } catch (Exception e) {
                return null;
            }
        }
    }

    public static class PkgFile {
        public final PkgLoadType type;
        public final File file;

        public PkgFile(PkgLoadType type, File file) {
            this.type = type;
            this.file = file;
        }

        public void delete() {
            file.delete();
        }
    }

    public static class PkgLock {
        private final RandomAccessFile raf;
        private final FileLock lock;

        public PkgLock(RandomAccessFile raf, FileLock lock) {
            this.raf = raf;
            this.lock = lock;
        }

        public void unlock() {
            try {
                lock.release();
                raf.close();
            } catch (Exception ignored) {
            }
        }
    }
}
