/*
 * Loads the native library when the class is first used and exposes its device-info collection as
 * an EncryptDataProvider. A failed load is logged and reported by POST to Config.errorReportUrl
 * with the SDK version, device model and OS release.
 */
package com.qihoo.antispam.holmes;

import android.content.Context;
import android.util.Log;

import device.support.HttpClient;

import com.qihoo.antispam.holmes.config.Config;
import com.qihoo.antispam.holmes.interfaces.EncryptDataProvider;

import org.json.JSONObject;

public class NativeModuleImpl implements EncryptDataProvider {
    public static boolean sLoadSuccess = false;

    static {
        try {
            if (!sLoadSuccess) {
                System.loadLibrary("Holmes");
                sLoadSuccess = true;
                Log.e("holmes", "load library Success.");
            }
        } catch (Throwable th) {
            Log.e("holmes", "load library error:" + th.toString());
            String DeviceModel = android.os.Build.MODEL;
            String OsVersion = android.os.Build.VERSION.RELEASE;
            StringBuilder errorMsg = new StringBuilder("loadLibraryerror:");
            errorMsg.append("sdkver:").append(Config.sdkVersion).append(":Devicemodel:").append(DeviceModel);
            errorMsg.append(":OsVersion:").append(OsVersion).append(":error:").append(th.toString());
            // The body is plain text such as
            // "loadLibraryerror:sdkver:…:Devicemodel:…:OsVersion:…:error:…", encoded with the
            // platform's default charset.
            HttpClient.sendRequest("POST", Config.errorReportUrl, errorMsg.toString().getBytes());
        }
    }

    public static native void collectDeviceInfo(Context app, JSONObject j, JSONObject deviceInfo);

    public static native String get_version();

    @Override
    public void buildEncryptData(Context app, JSONObject j, JSONObject deviceInfo) {
        // Without the library, the JSON objects are left unchanged instead of calling a native
        // method that would throw UnsatisfiedLinkError.
        if (sLoadSuccess) {
            collectDeviceInfo(app, j, deviceInfo);
        }
    }
}
