package device.support;

import android.util.Log;

public class Logger {
	// levels: 1 debug, 2 info, 3 warn, 4 error
	public static volatile int level = 1;
	static private final int CHUNK_SIZE = 3072;

	public static void log(int priority, Throwable t, String f, Object... o) {
		if (priority < level)
			return;

		String msg;
		if (f == null)
			msg = "";
		else
			msg = String.format(f, o);

		switch (priority) {
		case 1:
			if (t == null)
				Log.d("holmes", msg);
			else
				Log.d("holmes", msg, t);
			break;
		case 2:
			if (t == null)
				Log.i("holmes", msg);
			else
				Log.i("holmes", msg, t);
			break;
		case 3:
			if (t == null)
				Log.w("holmes", msg);
			else
				Log.w("holmes", msg, t);
			break;
		case 4:
			if (t == null)
				Log.e("holmes", msg);
			else
				Log.e("holmes", msg, t);
			break;
		}
	}

	public static void logChunked(Throwable e, String msg) {
		if (msg == null || msg.length() == 0)
			return;
		if (1 != level)
			return;
		if (msg.length() <= CHUNK_SIZE) {
			Log.e("holmes", msg);
		} else {
			while (msg.length() > CHUNK_SIZE) {
				String part = msg.substring(0, CHUNK_SIZE);
				msg = msg.substring(CHUNK_SIZE);
				Log.e("holmes", part);
			}
			Log.e("holmes", msg);
		}
	}
}
