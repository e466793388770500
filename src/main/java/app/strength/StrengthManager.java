/*
 * Tracks the player's strength: a current value capped by a maximum, regained one point per
 * recovery interval and refilled when TimeUtils.isSameDay reports a new day. changeStrength and
 * changeMaxStrength save the new value and schedule a change message on a main-thread Handler;
 * that message starts or stops a one-second countdown and posts a StrengthChangedEvent to
 * EventBus. Each tick calls refresh, which turns whole intervals elapsed since a stored
 * elapsedRealtime start into strength.
 */
package app.strength;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import ad.report.util.ReportUtil;
import app.device.AppContext;
import app.device.DebugLog;
import app.device.TimeUtils;
import app.shard.event.StrengthChangedEvent;
import app.util2.CommonUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 体力值管理类
 */
public class StrengthManager{
    public static volatile StrengthManager instance;

    public static StrengthManager getInstance(){
        if(instance == null){
            synchronized(StrengthManager.class){
                if(instance == null){
                    instance = new StrengthManager();
                }
            }
        }
        return instance;
    }

    // 当前体力值
    public int currentStrength = 15;
    // 最大体力值
    public int maxStrength = 15;
    // 体力恢复时间间隔(毫秒)
    public long recoverInterval = 20 * 60 * 1000L;

    public Handler handler;

    /**
     * 倒计时
     */
    private static final int MSG_COUNTDOWN = 1111;
    /**
     * 体力值变化
     */
    private static final int MSG_CHANGED_EVENT = 2222;

    public StrengthManager(){
        handler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg){
                switch(msg.what){
                    case MSG_COUNTDOWN:
                        refresh();
                        if(DebugLog.isEnabled())
                            DebugLog.log("StrengthManager", CommonUtils.newBuilder("MSG_COUNTDOWN ").append(currentStrength).append(" ").append(maxStrength).append(" ").append(recoverInterval).toString());
                        // Each tick reposts itself, so refresh runs every second until the tick is
                        // removed.
                        handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
                        break;
                    case MSG_CHANGED_EVENT:
                        // At or above the maximum nothing recovers, so the start time is cleared
                        // and ticks stop; refresh then adds nothing.
                        if(currentStrength >= maxStrength){
                            ReportUtil.removePref("s_p_k_strength_time");
                            handler.removeMessages(MSG_COUNTDOWN);
                        }else{
                            SharedPreferences mSharedPref = AppContext.appContext.getSharedPreferences(ReportUtil.getDefaultPrefFileName(), Context.MODE_PRIVATE);
                            // contains keeps an existing start time, since overwriting it would
                            // restart a partly elapsed interval.
                            if(!mSharedPref.contains("s_p_k_strength_time")){
                                ReportUtil.putSharedData("s_p_k_strength_time", SystemClock.elapsedRealtime());
                            }
                            // Only one self-reposting tick chain may run at a time.
                            if(!handler.hasMessages(MSG_COUNTDOWN)){
                                handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
                            }
                        }
                        if(DebugLog.isEnabled())
                            DebugLog.log("StrengthManager", CommonUtils.newBuilder("MSG_CHANGED_EVENT ").append(currentStrength).append(" ").append(maxStrength).append(" ").append(recoverInterval).toString());
                        EventBus.getDefault().post(new StrengthChangedEvent(currentStrength, maxStrength));
                        break;
                }
            }
        };
    }

    /**
     * 获取体力恢复的倒计时
     *
     * @return 单位毫秒
     */
    public int getRemainingTime(){
        long now = SystemClock.elapsedRealtime();
        long lastTime = (long) ReportUtil.getSharedValue("s_p_k_strength_time", now);
        // Without a stored start the full interval is returned. Example: interval 1,200,000 ms and
        // 300,000 ms elapsed gives 900,000; the result turns negative once an interval passes
        // before refresh runs.
        return (int) (recoverInterval - (now - lastTime));
    }

    /**
     * 刷新体力值(如体力增长)
     */
    public final void refresh(){
        long now = SystemClock.elapsedRealtime();
        long lastTime = (long) ReportUtil.getSharedValue("s_p_k_strength_time", now);
        // elapsedRealtime counts from boot, so a start saved before a reboot can lie ahead of now;
        // the timer then restarts from now.
        if(lastTime > now){
            // 发生了时间回调的情况
            ReportUtil.removePref("s_p_k_strength_time");
            lastTime = now;
        }
        long delta = now - lastTime;
        // Counts whole intervals only. With 45 minutes elapsed and 20-minute intervals this is 2,
        // and the start moves ahead by those 2 intervals so the 5 leftover minutes carry over.
        int intervalCount = (int) (delta / recoverInterval);
        if(intervalCount > 0){
            ReportUtil.putSharedData("s_p_k_strength_time", lastTime + intervalCount * recoverInterval);
            changeStrength(intervalCount, false);
        }

        long lastOpenTime = (long) ReportUtil.getSharedValue("s_p_k_strength_daytime", 0L);
        long today = System.currentTimeMillis();
        // Adding maxStrength with clamping acts as a refill: 3 of 15 becomes min(18, 15) = 15, and
        // at full strength nothing changes.
        if(!TimeUtils.isSameDay(lastOpenTime, today)){
            ReportUtil.putSharedData("s_p_k_strength_daytime", today);
            changeStrength(maxStrength, false);
        }
    }

    /**
     * 更改体力的最大值
     *
     * @param delta 体力增长值
     */
    public void changeMaxStrength(int delta){
        if(delta == 0){
            return;
        }
        int newMaxStrength = maxStrength + delta;
        if(newMaxStrength != maxStrength){
            // currentStrength is not clamped here; raising the maximum from 15 to 20 at strength
            // 15 lets the change message start the countdown.
            maxStrength = newMaxStrength;
            ReportUtil.putSharedData("s_p_k_strength_max", maxStrength);
            // Removing a pending message first coalesces bursts, so changes within 100 ms produce
            // one message and one event.
            handler.removeMessages(MSG_CHANGED_EVENT);
            handler.sendEmptyMessageDelayed(MSG_CHANGED_EVENT, 100);
        }
    }

    /**
     * 更改体力值
     *
     * @param delta 体力增长值(减少体力在前面加 -)
     */
    public final void changeStrength(int delta, boolean isMax){
        if(delta == 0){
            return;
        }

        int newStrength = currentStrength + delta;
        // With isMax true only the floor of 0 applies, so strength may pass the maximum; otherwise
        // it stays within 0..maxStrength. Example: 14 of 15 plus 3 gives 17 or 15.
        if(isMax){
            newStrength = Math.max(newStrength, 0);
        }else{
            newStrength = Math.min(newStrength, maxStrength);
            newStrength = Math.max(newStrength, 0);
        }
        if(newStrength != currentStrength){
            currentStrength = newStrength;
            ReportUtil.putSharedData("s_p_k_strength_current", currentStrength);
            handler.removeMessages(MSG_CHANGED_EVENT);
            handler.sendEmptyMessageDelayed(MSG_CHANGED_EVENT, 100);
        }
    }

    /**
     * 减小体力的恢复时间
     * delta 百分比的分子(百分比的分母为100)
     *
     * @param delta 恢复时间减少的百分比数
     */
    public void reduceRecoverInterval(int delta){
        // The cut is a share of the fixed 20-minute base, not of the current interval: delta 10
        // removes 120,000 ms, so 1,200,000 becomes 1,080,000 and then 960,000. No change message
        // is sent.
        recoverInterval = recoverInterval - (20 * 60 * 1000L) * delta / 100;
        ReportUtil.putSharedData("s_p_k_strength_interval", recoverInterval);
    }
}
