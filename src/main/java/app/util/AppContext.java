/*
 * Holds one process-wide Context that other helpers read directly; it is null until setContext
 * runs.
 */
package app.util;

import android.content.Context;

public class AppContext {
	public static Context context = null;

	public static void setContext(Context c) {
		synchronized (AppContext.class) {
			context = c;
		}
	}
}
