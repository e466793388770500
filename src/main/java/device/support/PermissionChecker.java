package device.support;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

public class PermissionChecker {
	public static final Map cache = new HashMap();
	public static PackageManager packageManager = null;
	public static boolean hasPermission(Context context, String permission) {
		boolean result = false;
		try {
			int value = context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
			if (value == PackageManager.PERMISSION_GRANTED)
				result = true;
		} catch (Exception e) {
			Logger.log(4, e, "checkCallingOrSelfPermission");
		}
		
		return result;
	}

}
