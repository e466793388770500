package device.support;

import android.content.Context;
import android.location.LocationManager;
import android.media.AudioManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.qihoo.antispam.device.DeviceInfo;

import device.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.Set;
import java.util.TreeSet;

public class DeviceSettings {

	public static int readSettingInt(Context context, String name) {
		int result = 0;
		try {
			switch (name) {
				case "screen_off_timeout":
					return Settings.System.getInt(context.getContentResolver(), name);
				case "accelerometer_rotation":
					return Settings.System.getInt(context.getContentResolver(), name);
				case "lock_pattern_autolock":
					return Settings.Secure.getInt(context.getContentResolver(), name);
				case "accessibility_enabled":
					return Settings.Secure.getInt(context.getContentResolver(), name);
				case "adb_enabled":
					return Settings.Secure.getInt(context.getContentResolver(), name);
				default:
					return result;
			}
		} catch (Settings.SettingNotFoundException e) {
		}
		return result;
	}


	/**
	 * 数字化audioManager.getRingerMode()
	 */
	public static int getRingerMode2(Context context) {
		try {
			AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
			return audioManager.getRingerMode();
		} catch (Exception e) {}
		return -1;
	}

	public static Set getPhoneNumberSet(Context context) {
		TreeSet set = new TreeSet();

		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		assert telephonyManager != null;
		try {
			int simCount;

			String id;
			if (Build.VERSION.SDK_INT<Build.VERSION_CODES.O) {
				id = DeviceInfo.getDeviceId();
				if (!TextUtils.isEmpty(id))
					set.add(id);
			}
			if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
				simCount = telephonyManager.getPhoneCount();
				if (simCount < 1){
					return set;
				}
				if (simCount > 1) {
					String id1;
					String id0;
					id0 = DeviceUtils.getImei(0);
					id1 = DeviceUtils.getImei(1);
					if (!TextUtils.isEmpty(id0))
						set.add(id0);
					if (!TextUtils.isEmpty(id1))
						set.add(id1);
				} else {
					id = DeviceInfo.getDeviceId();
					if (!TextUtils.isEmpty(id))
						set.add(id);
				}
			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				String id1;
				String id0;
				id0 = DeviceUtils.getImei(0);
				id1 = DeviceUtils.getImei(1);
				if (!TextUtils.isEmpty(id0))
					set.add(id0);
				if (!TextUtils.isEmpty(id1))
					set.add(id1);
			}
		}catch (SecurityException e){
			Logger.log(4,e,e.toString());
		} catch (Exception e) {
			Logger.log(4,e,e.toString());
		}

		return set;
	}

	public static ArrayList getPhoneNumberList(Context context) {
		ArrayList list = new ArrayList();
		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		assert telephonyManager != null;
		try {
			int simCount;

			String id;
			if (Build.VERSION.SDK_INT<Build.VERSION_CODES.O) {
				id = DeviceInfo.getDeviceId();
				if (!TextUtils.isEmpty(id))
					list.add(id);
			}
			if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O) {
				simCount = telephonyManager.getPhoneCount();
				if (simCount < 1){
					return list;
				}
				Logger.log(4,null,"simCount "+simCount);
				if (simCount > 1) {
					String id1;
					String id0;
					String memId;
					id0 = DeviceUtils.getImei(0);
					id1 = DeviceUtils.getImei(1);
					if (!TextUtils.isEmpty(id0))
						list.add(id0);
					if (!TextUtils.isEmpty(id1))
						list.add(id1);
					memId = DeviceUtils.getMeid();
					if (!TextUtils.isEmpty(memId))
						list.add(memId);
				}else {
					id = DeviceInfo.getDeviceId();
					String memId;
					memId = DeviceUtils.getMeid();
					if (!TextUtils.isEmpty(id))
						list.add(id);
					if (!TextUtils.isEmpty(memId))
						list.add(memId);
				}
			}else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				String id1;
				String id0;
				id0 = DeviceUtils.getImei(0);
				id1 = DeviceUtils.getImei(1);
				if (!TextUtils.isEmpty(id0))
					list.add(id0);
				if (!TextUtils.isEmpty(id1))
					list.add(id1);
			}
		}catch (SecurityException e){
			Logger.log(4,e,e.toString());
		} catch (Exception e) {
			Logger.log(4,e,e.toString());
		}

		return list;
	}

	public static boolean isGpsEnabled(Context context) {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	
		return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}
	
	@SuppressWarnings("rawtypes")
	public static String getBuildDate() {
		String buildDate = null;
		
		try {
			Class classObject = null;
			ClassLoader loader = Context.class.getClassLoader();
			classObject = loader.loadClass("android.os.SystemProperties");
			java.lang.reflect.Method method = classObject.getMethod("get", String.class);
			method.setAccessible(true);
			Object buildDateObj = method.invoke(classObject, "ro.build.date.utc");
			buildDate = (String) buildDateObj;
		} catch (final Throwable e) {
			Logger.log(4, e, e.toString());
		}
		return buildDate;
	}
	
}
