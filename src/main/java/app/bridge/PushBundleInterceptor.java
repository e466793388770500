/*
 * When push bundles are enabled, installs a bundle zip found in the external cache's basebundle
 * folder into the "push_bundle" directory and records the installed version on the request. In
 * every other case the request passes through unchanged.
 */
package app.bridge;

import android.content.Context;

import app.common.util.CacheFileUtils;
import app.host.report.EventReporter;

import java.io.File;

public class PushBundleInterceptor extends ChainHandler {
    @Override
    public InitialParam init(Context context, InitialParam request) {
        if (!EventReporter.pushBundleEnabled) {
            return request;
        }
        if (context == null) {
            return request;
        }
        File initCache = new File(context.getExternalCacheDir(), "/basebundle/" + "bundle" +
                "" + ".zip");
        if (initCache.exists()) {
            String dirPath = BundleUtils.getBundleDir(context, "push_bundle");
            // The old push bundle directory is removed first, so the install starts from an empty
            // directory.
            CacheFileUtils.deleteDir(dirPath);
            request.bundleVersion = BundleUtils.installBundle(context, initCache, "push_bundle", true, request.currentVersion);
            return request;
        } else {
            return request;
        }
    }
}
