/*
 * Base Runnable that runs execute and catches any Throwable, so no exception escapes run to the
 * executor. A caught error is logged and reported as plain text to Config.errorUrl, together with
 * the SDK version, the device model and the OS release. run discards the int that execute returns.
 */
package com.qihoo.antispam.holmes.update;

import android.content.pm.PackageManager;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;

import com.qihoo.antispam.holmes.config.Config;
import com.qihoo.antispam.holmes.net.HttpException;
import device.support.HttpClient;
import device.support.Logger;

public abstract class SafeRunnable implements Runnable {

    public abstract int execute() throws PackageManager.NameNotFoundException, HttpException, IOException, InterruptedException, NoSuchAlgorithmException, ExecutionException, JSONException;

    public void reportError(Throwable e) {
        Logger.log(4, e, "execute runnable error.");
        String dm = android.os.Build.MODEL;
        String osv = android.os.Build.VERSION.RELEASE;
        String err = e.toString();
        String urlStr = Config.errorUrl;
        // The report body is plain text, and getBytes encodes it with the platform default
        // charset.
        String param = "SafeRunnable" + "error:sdkver:" + Config.sdkVersion + ":Devicemodel:" + dm + ":OsVersion:" + osv + ":error:" + err;
        byte[] strParams = param.getBytes();
        HttpClient.sendRequest("POST", urlStr, strParams);
        Logger.log(4, null, "SafeRunnableerror：%s", param);
    }

    @Override
    public void run() {
        try {
            this.execute();
        } catch (Throwable e) {
            reportError(e);
        }
    }

}
