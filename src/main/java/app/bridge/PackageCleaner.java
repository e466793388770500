/*
 * Cleans dependency packages on disk for each app package that can be locked and whose app is not
 * running. Per app it keeps at most one usable dependency, the one with the highest version.
 * Silent-update dependencies that are present but not installed or not verified get a grace
 * period, read once from host settings and cached in SilenceUpdateConfig. Other dependencies that
 * fail the file, install or verification checks are deleted at once. Each lock is released in the
 * finally block, including when the loop continues.
 */
package app.bridge;

import android.content.Context;

import com.bytedance.bdp.PkgStatus;
import com.bytedance.bdp.UpdateMode;

import java.util.Iterator;

import mini.app.process.ProcessUtils;
import mini.host.depend.HostDependManager;

import org.json.JSONObject;

public final class PackageCleaner implements VoidCallback {
    /**
     * 上下文
     */
    public final Context context;

    public PackageCleaner(Context context) {
        this.context = context;
    }

    /**
     * 执行后的回调方法
     */
    @Override
    public final void onFinished() {
        Iterator appPkgTupleIterator = PkgManager.instance
          .getAppPkgTuples(context)
          .iterator();
        while (appPkgTupleIterator.hasNext()) {
            PkgManager.AppPkgTuple appPkgTuple = (PkgManager.AppPkgTuple) appPkgTupleIterator.next();
            PkgManager.PackageLocker packageLocker = appPkgTuple.tryLock();
            // Packages locked elsewhere are skipped rather than waited on.
            if (packageLocker == null) {
                continue;
            }
            try {
                boolean isAppRunning = ProcessUtils.isAppRunning(context, appPkgTuple.appId);
                // A running app's packages are left untouched; the finally block still unlocks.
                if (isAppRunning) {
                    continue;
                }

                // 每个应用只保留一个有效且版本最高的依赖包，其余删除
                Iterator dependIterator = appPkgTuple.getDependPkgTuples().iterator();
                PkgManager.DependPkgTuple keptDepend = null;
                while (dependIterator.hasNext()) {
                    PkgManager.DependPkgTuple current = (PkgManager.DependPkgTuple) dependIterator.next();
                    boolean keepDepend = false;
                    if (current.updateMode == UpdateMode.silence) {
                        if (!current.getPkgFile().exists() || current.getMetaInfo() == null) {
                            current.delete();
                        } else if (!current.installDir.exists() || !current.hasStatus(PkgStatus.Verified)) {
                            long lastUpdateTime = current.getLastUpdateTime();
                            long delta = System.currentTimeMillis() - lastUpdateTime;
                            // A negative delta means the stored update time lies in the future,
                            // and that package is deleted in the else branch.
                            if (delta >= 0L) {
                                if (SilenceUpdateConfig.intervalMillis == null) {
                                    JSONObject jsonObject = HostDependManager.HttpClient.instance.getSettings();
                                    int interval = -1;
                                    if (jsonObject != null) {
                                        JSONObject silenceObj = jsonObject.optJSONObject("bdp_silence_update_strategy");
                                        if (silenceObj != null) {
                                            interval = silenceObj.optInt("silence_update_interval", -1);
                                        }
                                    }

                                    // Converts hours to milliseconds: a setting of 24 gives
                                    // 86,400,000. A missing setting gives -3,600,000, so any
                                    // non-negative delta exceeds it and the package is deleted.
                                    // The int product overflows above 596 hours.
                                    SilenceUpdateConfig.intervalMillis = interval * 60 * 60 * 1000;
                                }

                                Integer interval = SilenceUpdateConfig.intervalMillis;
                                // A silent package still within its grace period is neither
                                // deleted nor kept as the survivor.
                                if (delta > interval.intValue()) {
                                    current.delete();
                                }
                            } else {
                                current.delete();
                            }
                        } else {
                            keepDepend = true;
                        }
                    } else if (!current.getPkgFile().exists() || !current.installDir.exists() || !current.hasStatus(PkgStatus.Verified)) {
                        current.delete();
                    } else {
                        keepDepend = true;
                    }

                    // Example: with kept version 3 and current version 5, version 3 is deleted and
                    // 5 becomes kept. With current version 2, current is deleted and 3 stays. An
                    // equal version replaces the earlier one.
                    if (keepDepend) {
                        if (keptDepend != null) {
                            if (current.version < keptDepend.version) {
                                current.delete();
                                continue;
                            }

                            keptDepend.delete();
                        }
                        keptDepend = current;
                    }
                }
            } finally {
                packageLocker.unlock();
            }
        }
    }
}
