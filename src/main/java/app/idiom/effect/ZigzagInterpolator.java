/*
 * Turns animation progress into a jitter: three quick 0→1→0→-1→0 cycles in the first 15% of the
 * run, then 0, so the view rests at its start for the remainder.
 */
package app.idiom.effect;

import android.view.animation.Interpolator;

import com.qihoo360.crazyidiom.idiombarrier.widget.view.HintView;

/**
 * 在插值周期内快速抖动
 */
public class ZigzagInterpolator implements Interpolator {
    public final HintView hintView;

    public ZigzagInterpolator(HintView hintView){
        this.hintView = hintView;
    }

    @Override
    public float getInterpolation(float input) {
        // 只在前 0.15 内抖动，之后保持静止
        if(input>0.15)
            return 0f;
        // 每 0.05 为一个抖动周期：0 → 1 → 0 → -1 → 0
        float touchDuring = 0.05f;
        // Example: input 0.07 gives cycle 1 and remainder 0.02, which falls in the second quarter,
        // so the result is 1 - (0.02 - 0.0125)/0.0125 = 0.4.
        int circleTime = (int)(input / touchDuring);
        input = (input-circleTime*touchDuring);
        if(input<touchDuring*0.25f)
            return input/(touchDuring*0.25f);
        else if(input<touchDuring * 0.5f)
            return 1 - (input - (touchDuring*0.25f)) / (touchDuring*0.25f);
        else if(input<touchDuring * 0.75f)
            return -1 * (input - (touchDuring*0.5f)) / (touchDuring*0.25f);
        else
            return  (input - touchDuring) / (touchDuring*0.25f);
    }

}
