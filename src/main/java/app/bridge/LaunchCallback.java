/*
 * Hooks a HeliumApp launch into the activity proxy it belongs to. The constructor registers this
 * one object as the setup-error handler, the uncaught script-error handler and the first-paint
 * listener, so run is the first-paint callback. A script error is reported and counted on the
 * stuck detector. A setup error sends a device-tagged event. First paint cancels the launch
 * timeout, logs timings, updates the owner's state, reports launch metrics, notifies listeners and
 * finally runs onFirstFrameShown on the UI thread.
 */
package app.bridge;

import android.app.Activity;
import android.os.Build;

import app.host.FavoriteGuideContext;
import app.host.FirstFrameState;
import app.host.launch.LaunchListener;
import app.host.monitor.script.error.JsErrorReporter;
import app.host.report.EventReporter;

import com.he.HeliumApp;
import com.tt.miniapp.AppbrandServiceManager;
import com.tt.miniapp.autotest.AutoTestManager;
import com.tt.miniapp.launchschedule.LaunchScheduler;
import com.tt.miniapp.util.TimeLogger;
import com.tt.miniapp.util.timeline.MpTimeLineReporter;
import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.AppbrandContext;
import com.tt.miniapphost.entity.AppInfoEntity;
import com.tt.miniapphost.util.TimeMeter;

public class LaunchCallback implements HeliumApp.SetupErrorHandler, HeliumApp.ScriptErrorHandler, Runnable {
    public final ActivityProxy owner;


    @Override
    public void handle(String str) {
        JsErrorReporter.report("uncaughtExceptionHandler " + str, "unCaughtScriptError");
        // Bumps the stuck detector's counter once for each uncaught script error reported.
        owner.stuckDetector.frameCounter.getAndIncrement();
    }


    @Override
    public void onSetupError() {
        EventBuilder eventBuilder = new EventBuilder("mp_game_run_error");
        // Brand and model are joined with a hyphen; for example, brand Foo and model Bar give
        // Foo-Bar.
        eventBuilder.addParam("device_identify", Build.BRAND + "-" + Build.MODEL);
        eventBuilder.addParam("device_model", Build.MODEL);
        eventBuilder.addParam("error_msg", "onSetupError");
        eventBuilder.report();
        FeatureFlagReader.report(com.bytedance.bdp.vf.HELIUM_INIT_ERROR.a());
    }


    /**
     * All three registrations point at this object, so handle, onSetupError and run all act on the
     * same owner.
     */
    public LaunchCallback(ActivityProxy activityProxy, HeliumApp HeliumApp) {
        this.owner = activityProxy;
        HeliumApp.setSetupErrorHandler(this);
        HeliumApp.setFirstPaintListener(this);
        HeliumApp.setUncaughtExceptionHandler(this);
    }

    @Override
    public void run() {
        // Removes the pending launch-timeout runnable from the main handler and clears the field,
        // so the timeout does not fire after the first frame.
        if (owner.launchTimeoutTask != null) {
            AppbrandContext.mainHandler.removeCallbacks(owner.launchTimeoutTask);
            owner.launchTimeoutTask = null;
        }
        ((AutoTestManager)((AppbrandServiceManager.ServiceBase)owner.app.serviceManager.services.get(AutoTestManager.class))).addEvent("stopLaunchTime");
        ((AutoTestManager)((AppbrandServiceManager.ServiceBase)owner.app.serviceManager.services.get(AutoTestManager.class))).endAutoTest();
        ((TimeLogger)((AppbrandServiceManager.ServiceBase)owner.app.serviceManager.services.get(TimeLogger.class))).logTimeDuration("TTAppbrandGameActivity_doraFirstFrame");
        ((TimeLogger)((AppbrandServiceManager.ServiceBase)owner.app.serviceManager.services.get(TimeLogger.class))).stopScheduleFlush();
        // Repeats the cancellation. It only has an effect if launchTimeoutTask is non-null again
        // at this point.
        if (owner.launchTimeoutTask != null) {
            AppbrandContext.mainHandler.removeCallbacks(owner.launchTimeoutTask);
            owner.launchTimeoutTask = null;
        }

        ((LaunchScheduler)((AppbrandServiceManager.ServiceBase)owner.app.serviceManager.services.get(LaunchScheduler.class))).onFirstPaint();
        ((MpTimeLineReporter)((AppbrandServiceManager.ServiceBase)owner.app.serviceManager.services.get(MpTimeLineReporter.class))).addPoint("game_first_frame_show");
        // The owner's flags change and the state machine gets FirstFrameEvent before the
        // load-finish report and the timestamp.
        owner.loading = false;
        owner.stateMachine.dispatch(new FirstFrameEvent());
        owner.firstFrameShown = true;
        AppInfoEntity appInfo = owner.app.appInfo;
        EventReporter.reportLoadFinish(appInfo, appInfo.isGame(), owner.getLaunchScene());
        owner.firstFrameTime = System.currentTimeMillis();

        FavoriteGuideContext context = owner;
        if (context == null) {
            throw null;
        }
        TimeMeter.stop(((LaunchInfo.Holder) null).current.loadTimer);
        TimeMeter.stop(context.launchTimer);
        String launchType;
        boolean hotLaunch;
        long launchDuration;
        long packageDuration;
        long renderDuration;
        // On a hot launch the step report carries 0, and all three durations are reported as 0. On
        // a cold launch they come from the load timer, launch timer, package meter and render
        // timer.
        if (context.hotLaunch) {
            GameJumpHelper.reportStep("success", 0L, "");
            launchType = ((LaunchInfo.Holder) null).current.getLaunchType();
            hotLaunch = context.hotLaunch;
            launchDuration = 0L;
            packageDuration = 0L;
            renderDuration = 0L;
        } else {
            GameJumpHelper.reportStep("success", TimeMeter.stop(((LaunchInfo.Holder) null).current.loadTimer), "");
            launchDuration = TimeMeter.stop(context.launchTimer);
            packageDuration = context.packageMeter.getDuration();
            renderDuration = TimeMeter.stop(context.renderTimer);
            launchType = ((LaunchInfo.Holder) null).current.getLaunchType();
            hotLaunch = context.hotLaunch;
        }
        GameJumpHelper.reportLaunch(launchDuration, packageDuration, renderDuration, launchType, hotLaunch);
        // The collected stats are stored on the context as launchStats, and that same object is
        // then reported.
        GameJumpHelper.reportStats(context.launchStats = context.statsCollector.collect());
        FirstFrameState.setPending(false);
        LaunchListener launchListener = owner.app.launchListener;
        // The launch listener is optional and is only told about first paint when it is set.
        if (launchListener != null) {
            launchListener.onFirstPaint();
        }

        GameStuckDetector detector = owner.stuckDetector;
        if (detector == null) {
            throw null;
        }
        AppBrandLogger.d("TTGameStuckDetector", "setFirstPaint");
        // Zero-draw-call watching is turned on only here, after the first paint.
        detector.zeroDrawcallWatching = true;
        Activity activity = owner.activity;
        // runOnUiThread runs the task at once on the UI thread, otherwise it posts it. Nothing
        // runs when the activity is null.
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    owner.onFirstFrameShown();
                }
            });
        }
    }
}
