package device.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Method;

import com.qihoo.antispam.device.DeviceInfo;

public final class ImeiProvider extends DeviceInfo.CachedFetcher {
	public final int slot;
	
	public ImeiProvider(DeviceInfo.DeviceIdType t, int d, int s) {
		super(t, d);
		this.slot = s;
	}

    @Override
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public Object compute(Object... args) {
        Context context = DeviceInfo.appContext;
        int slot = this.slot;
        String ret = "";
        boolean ok = (null != context);
        if (ok) {
            ok = PermissionChecker.hasPermission(context, "android.permission.READ_PHONE_STATE");
            if(ok){
			    if (Build.VERSION.SDK_INT >= 26){
                    TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService("phone");
                    ret = mTelephonyManager != null ? mTelephonyManager.getImei(slot) : "";
                    if (TextUtils.isEmpty(ret) && mTelephonyManager != null) {
                        try {
                            Method getDeviceIdMethod = mTelephonyManager.getClass().getMethod("getDeviceId", Integer.TYPE);
                            Object invoke = null;
                            if (slot >= 0 && getDeviceIdMethod != null) {
                                invoke = getDeviceIdMethod.invoke(mTelephonyManager, slot);
                            }
                            if (invoke != null && (invoke instanceof String)) {
                                ret = (String) invoke;
                            }
                        } catch (Throwable e) {
                            Log.e("holmes", "", e);
                        }
                    }
                }
            }else {
                Log.e("holmes", "getImei 没有获取权限: READ_PHONE_STATE ");
            }
        }
        return TextUtils.isEmpty(ret) ? null : ret;
    }
}
