/*
 * Runnable that handles a render failure for an AppActivity by passing the error message to the
 * load-result reporter, passing it to the snapshot manager, or showing a modal error dialog. The
 * message comes from the builder, and the suffix is added to the dialog text only when
 * DebugConfig.showErrorDetail is set. The snapshotError flag reaches the load-result report
 * unchanged.
 */
package app.bridge;

import android.text.TextUtils;

import com.tt.miniapp.util.RenderSnapShotManager;

import app.host.FavoriteGuideContext;
import app.host.MiniAppStringIds;
import app.host.debug.DebugConfig;
import app.host.monitor.LoadResultReportTask;

import app.core.ActivityProxy;
import app.core.AppActivity;
import app.core.depend.HttpClient;
import app.core.trace.LaunchTracer;
import app.device.DensityUtils;

public final class RenderFailureReporter implements Runnable {
    public final AppActivity activity;
    public final StringBuilder builder;
    public final String suffix;
    public final boolean snapshotError;

    public RenderFailureReporter(AppActivity activity, StringBuilder builder, boolean z, String str) {
        this.activity = activity;
        this.builder = builder;
        this.snapshotError = z;
        this.suffix = str;
    }

    @Override
    public void run() {
        // true while the failure is not handled by the render flow and the error dialog has to be shown
        boolean flag = true;
        ActivityProxy proxy;
        // The | operator evaluates both sides, and a finishing activity or a missing proxy goes
        // straight to the dialog.
        if (activity.isFinishing() | ((proxy = activity.proxy) == null)) {
            flag = true;
        } else {
            String errMsg = builder.toString();
            boolean snapshotError = this.snapshotError;
            // The proxy must be a FavoriteGuideContext, or the cast throws ClassCastException.
            FavoriteGuideContext favoriteGuideContext = (FavoriteGuideContext) proxy;
            RenderSnapShotManager snapShotManager = (RenderSnapShotManager) favoriteGuideContext.app.serviceManager.services.get(RenderSnapShotManager.class);
            // With a reporter present and reporting enabled, a report is posted only while
            // reporter.reported is false, and no dialog is shown. Its third argument is true only
            // when the page rendered from a snapshot and the snapshot manager holds non-empty
            // error args.
            if ((favoriteGuideContext.loadResultReporter != null) && favoriteGuideContext.reportEnabled) {
                if (snapShotManager.isSnapShotRender() && !TextUtils.isEmpty(snapShotManager.getSnapShotErrorArgs())) {
                    if (!favoriteGuideContext.loadResultReporter.reported) {
                        FeatureFlagReader.post(new LoadResultReportTask(favoriteGuideContext.loadResultReporter, snapshotError, true, errMsg));
                    }
                } else {
                    if (!favoriteGuideContext.loadResultReporter.reported) {
                        FeatureFlagReader.post(new LoadResultReportTask(favoriteGuideContext.loadResultReporter, snapshotError, false, errMsg));
                    }
                }

                if (favoriteGuideContext.app.appInfo.isGame()) {
                    LaunchTracer tracer = LaunchTracer.Holder.instance;
                } else {
                    LaunchTracer tracer = LaunchTracer.Holder.instance;
                }
                flag = false;
            } else if (snapShotManager.isSnapShotRender()) {
                snapShotManager.onLoadResultFail(errMsg);
                flag = false;
            }
        }
        if (flag) {
            AppActivity activity = this.activity;
            String message = this.builder.toString();
            String suffix = this.suffix;
            StringBuilder sb = new StringBuilder(message);
            // Message "render fail" and suffix "timeout" show as "render fail:timeout" with debug
            // detail on, and as "render fail" otherwise.
            if (DebugConfig.showErrorDetail) {
                sb.append(":")
                        .append(suffix);
            }
            ((HttpClient) null).impl.showModal(activity, null, null, sb.toString(),
                    false, null, null, DensityUtils.getString(MiniAppStringIds.microapp_m_confirm),
                    null, new OthersModeCallback(activity));
        }
    }
}
