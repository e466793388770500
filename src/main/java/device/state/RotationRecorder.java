package device.state;

import android.content.Context;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Timer;

import org.json.JSONArray;

public class RotationRecorder extends BaseCollector {

	public final Timer         timer     = new Timer();
	public final ArrayList<Integer> rotations = new ArrayList<Integer>();

	public WindowManager windowManager;

	public RotationRecorder(Context context) {
		super();
		windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
	}

	public JSONArray drainRotations() {
		JSONArray rots = new JSONArray();
		synchronized (rotations) {
			for (Integer rot : rotations)
				rots.put((int) rot);
			rotations.clear();
		}
		return rots;
	}
}
