package com.qihoo.sdk.qhdeviceid;

import android.content.Context;
import android.provider.Settings;

import java.security.MessageDigest;

/**
 * Stands in for the vendor device-id SDK: a stable id per id type, derived from the android id.
 */
public class QHDevice {

    public static String getDeviceId(Context context, int type) {
        try {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (androidId == null) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance("MD5").digest((type + ":" + androidId).getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Throwable t) {
            return "";
        }
    }
}
