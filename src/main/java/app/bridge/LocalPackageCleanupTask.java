/*
 * Trims locally stored app packages. First it keeps only packages with at least one existing
 * normal, async or silence file. If more remain than the launch limit, each is paired with its
 * on-disk launch counter and sorted by that count, most launched first. Those files are deleted
 * from every package ranked past the limit. A package is skipped if its lock cannot be taken or
 * its app is running.
 */
package app.bridge;

import android.content.Context;

import com.bytedance.bdp.PkgLoadType;
import com.bytedance.bdp.SettingsKey;
import com.tt.miniapphost.AppbrandContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

import miniapp.host.core.process.ProcessUtils;

public final class LocalPackageCleanupTask implements WorkTask {
    public final Context context;

    public LocalPackageCleanupTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        List<PkgStorage.AppPkgDir> packages = PkgStorage.INSTANCE.listLocalApps(context);
        ArrayList activePackages = new ArrayList();
        for (PkgStorage.AppPkgDir pkg : packages) {
            boolean available = false;
            List files = pkg.getPkgFiles();
            // Empty file lists are not scanned; the cast requires getPkgFiles to return an
            // ArrayList.
            if (true ^ ((ArrayList) files).isEmpty()) {
                Iterator it = ((ArrayList) files).iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    PkgStorage.PkgFile file = (PkgStorage.PkgFile) it.next();
                    // A single existing file of one of these three load types is enough to count
                    // the package as active.
                    if ((file.type == PkgLoadType.normal || file.type == PkgLoadType.async || file.type == PkgLoadType.silence) && file.file.exists()) {
                        available = true;
                        break;
                    }
                }
            }
            if (available) activePackages.add(pkg);
        }


        // A zero limit means not yet loaded. The setting, defaulting to 20, is then read and
        // cached in LaunchLimit.limit for later runs.
        if (LaunchLimit.limit == 0) {
            LaunchLimit.limit = LogUtil.getSettingInt(AppbrandContext.getInst().getApplicationContext(), 20,
                    new Enum[]{SettingsKey.BDP_TTPKG_CONFIG, SettingsKey.TtpkgConfig.NORMAL_LAUNCH_PKG_LIMIT});
        }

        int limit = LaunchLimit.limit;



        if (activePackages.size() > limit) {
            // The list is presized to the number of active packages.
            List counts = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(activePackages, 10));
            for (PkgStorage.AppPkgDir pkg : (ArrayList<PkgStorage.AppPkgDir>) activePackages) {
                AtomicFileCounter counter = new AtomicFileCounter(pkg.dir, "local_launch_counter");
                // Each package's count is read from a "local_launch_counter" file in that
                // package's own directory.
                counts.add(new Pair(Long.valueOf(counter.get()), pkg));
            }
            // Most launched first; packages past the limit get their files deleted
            List sortedCounts = kotlin.collections.CollectionsKt.sortedWith(counts, new CounterComparator());
            // Example: limit 20 with 23 active packages gives last = 22. The loop below visits
            // indexes 22, 21 and 20, the three least launched, so the top 20 keep their files.
            int last = sortedCounts.size() - 1;
            if (last >= limit) {
                int i = last;
                while (true) {
                    PkgStorage.AppPkgDir pkg = (PkgStorage.AppPkgDir) ((Pair) sortedCounts.get(i)).getSecond();
                    // A null lock means the package is busy; it is skipped without waiting.
                    PkgStorage.PkgLock lock = pkg.tryLock();
                    if (lock != null) {
                        try {
                            if (!ProcessUtils.isAppRunning(context, pkg.appId)) {
                                List files2 = pkg.getPkgFiles();
                                for (PkgStorage.PkgFile file : (ArrayList<PkgStorage.PkgFile>) files2) {
                                    if ((file.type == PkgLoadType.normal || file.type == PkgLoadType.async || file.type == PkgLoadType.silence) && file.file.exists()) {
                                        file.delete();
                                    }
                                }
                            }
                        } finally {
                            // The lock is released even if a delete throws.
                            lock.unlock();
                        }
                    }
                    // Index limit is the last package cleaned; indexes below it are kept.
                    if (i == limit) {
                        return;
                    }
                    i--;
                }
            }
        }
    }
}
