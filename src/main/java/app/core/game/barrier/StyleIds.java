package app.core.game.barrier;

import com.qihoo360.crazyidiom.R;

/**
 * The attributes of the hollow (outlined) text view.
 */
public class StyleIds {
    public static final int[] HollowTextView = R.styleable.HollowTextView;
    public static final int HollowTextView_strokeColor = R.styleable.HollowTextView_strokeColor;
    public static final int HollowTextView_strokeWidth = R.styleable.HollowTextView_strokeWidth;
}
