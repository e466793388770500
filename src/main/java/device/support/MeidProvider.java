package device.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.qihoo.antispam.device.DeviceInfo;

public final class MeidProvider extends DeviceInfo.CachedFetcher {
    
    public MeidProvider(DeviceInfo.DeviceIdType t, int d) {
        super(t, d);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    @Override
    public Object compute(Object... args) {
        Context context = DeviceInfo.appContext;
        String ret = "";
        if (null != context) {
            if (PermissionChecker.hasPermission(context, "android.permission.READ_PHONE_STATE")) {
                if (Build.VERSION.SDK_INT >= 26) {
                    TelephonyManager mTelephonyManager = (TelephonyManager) context.getSystemService("phone");
                    ret = mTelephonyManager != null ? mTelephonyManager.getMeid() : "";
                } else {
                    ret = "";
                }
            }else {
                Log.e("holmes", "getMeid 没有获取权限: READ_PHONE_STATE ");
            }
        }
        return TextUtils.isEmpty(ret) ? null : ret;
    }
}
