/*
 * Converts dp to pixels with display metrics read once from AppContext.context, which must be set
 * before the first call.
 */
package app.util;

import android.util.DisplayMetrics;

public class DisplayUtil {
	public static DisplayMetrics displayMetrics = null;
	
	public static int dpToPx(float dpVal) {
		if(displayMetrics == null) {
			displayMetrics = AppContext.context.getResources().getDisplayMetrics();
		}
	    // Adding 0.5 before truncating rounds positive values to the nearest pixel; e.g. 10 dp at
	    // density 2.75 gives 27.5 + 0.5, so 28 px.
	    return (int) (dpVal * displayMetrics.density + 0.5f);
	}
}
