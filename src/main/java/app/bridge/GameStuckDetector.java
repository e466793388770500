/*
 * Timer task that checks whether a game has stalled, reading the frame-entry time and the drawcall
 * count from the HeliumApp monitor data. It reports a blocked main thread when no frame has been
 * entered for over 8000 ms or two checks in a row see no frame time. It reports a JS error when
 * frameCounter exceeds 200 while drawcall is zero. A watched pair of zero-drawcall checks only
 * logs an event. Any stuck report cancels timer and posts a StuckDialogTask to the main handler,
 * so timer must be set before the first report.
 */
package app.bridge;

import android.text.TextUtils;

import app.host.MiniAppContext;
import app.host.report.EventReporter;
import app.util2.CommonUtils;

import com.he.HeliumApp;
import com.tt.miniapphost.AppBrandLogger;
import com.tt.miniapphost.AppbrandContext;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public class GameStuckDetector extends TimerTask {
    public HeliumApp app;
    public AtomicInteger frameCounter;
    public long lastCheckTimeMs;
    /**
     * Set by a check that saw no frame time; the next such check treats it as a block.
     */
    public boolean mainThreadBlockSuspected;
    public Timer timer;
    /**
     * True when the previous watched check read a zero drawcall.
     */
    public boolean zeroDrawcallSeen;
    /**
     * Enables the zero-drawcall tracking; cleared after the event is logged once.
     */
    public boolean zeroDrawcallWatching;
    public boolean detectionPaused = false;

    public enum StuckReason {
        NONE,
        JS_ERROR,
        THREAD_BLOCK,
        GL_ERROR,
        DRAWCALL_0
    }

    public GameStuckDetector(HeliumApp heliumApp) {
        this.app = heliumApp;
        this.frameCounter = new AtomicInteger(0);
        this.zeroDrawcallSeen = false;
        this.mainThreadBlockSuspected = false;
        this.zeroDrawcallWatching = false;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public void run() {
        int drawcall;
        long currentTimeMillis = System.currentTimeMillis();
        // Skips the check while paused or within 500 ms of lastCheckTimeMs.
        if (this.detectionPaused || currentTimeMillis - this.lastCheckTimeMs < 500) {
            return;
        }
        String monitorData = this.app.getMonitorData();
        // Missing or unparsable monitor data counts as zero drawcall, which also feeds the
        // JS-error rule below.
        if (monitorData == null || monitorData.isEmpty()) {
            drawcall = 0;
        } else {
            try {
                drawcall = new JSONObject(monitorData).getInt("drawcall");
            } catch (JSONException e) {
                e.printStackTrace();
                drawcall = 0;
            }
        }
        long enterFrameTimeMs = this.app.enterFrameTimeMs;
        AppBrandLogger.d("TTGameStuckDetector", "enterFrameTimeMs:" + enterFrameTimeMs + ",drawcall=" + drawcall);
        // No frame entered for too long, or no frame time on two checks in a row: the main thread is blocked
        if (enterFrameTimeMs > 0) {
            this.mainThreadBlockSuspected = false;
            // E.g. a frame entered at 1000 and a check at 9500 gives 8500 ms, over the limit, so a
            // block is reported.
            if (currentTimeMillis - enterFrameTimeMs > 8000) {
                AppBrandLogger.d("TTGameStuckDetector", "Main thread is blocked.");
                reportStuck(StuckReason.THREAD_BLOCK);
                return;
            }
        } else if (this.mainThreadBlockSuspected) {
            reportStuck(StuckReason.THREAD_BLOCK);
            return;
        } else {
            this.mainThreadBlockSuspected = true;
        }
        // Only a count above 200 with zero drawcall goes on to the JS-error report; e.g. 250 with
        // drawcall 5 resets the counter instead.
        if (this.frameCounter.get() <= 200 || drawcall != 0) {
            this.frameCounter.set(0);
            if (this.zeroDrawcallWatching) {
                boolean zeroDrawcall = false;
                // This path logs mp_continuous_zero_drawcall without calling reportStuck, so the
                // timer keeps running.
                if (this.zeroDrawcallSeen && drawcall == 0) {
                    AppBrandLogger.d("TTGameStuckDetector", "drawcall0 twice");
                    this.zeroDrawcallWatching = false;
                    JSONObject appInfoToJson = CommonUtils.appInfoToJson(EventReporter.isEnabled() ? MiniAppContext.getInstance().appInfo : null);
                    if (!TextUtils.isEmpty("mp_continuous_zero_drawcall")) {
                        EventReporter.report("mp_continuous_zero_drawcall", appInfoToJson);
                    }
                    EventLogger eventLogger = GameJumpHelper.eventLogger;
                    if (eventLogger != null) {
                        eventLogger.logEvent("mp_continuous_zero_drawcall", appInfoToJson.toString());
                        return;
                    }
                    return;
                }
                if (drawcall == 0) {
                    zeroDrawcall = true;
                }
                this.zeroDrawcallSeen = zeroDrawcall;
                return;
            }
            return;
        }
        // Many frames counted while nothing was drawn
        AppBrandLogger.d("TTGameStuckDetector", "JS error may block the game.");
        reportStuck(StuckReason.JS_ERROR);
    }

    public final void reportStuck(StuckReason stuckReason) {
        // Cancelling stops all further checks, so one stall is reported at most once per timer.
        this.timer.cancel();
        // Dialog work is handed to the main thread because run executes on the timer thread.
        AppbrandContext.mainHandler.post(new StuckDialogTask(stuckReason));
    }
}
