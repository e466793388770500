package com.qq.e.comm.util;

import android.util.Log;

/**
 * Stand-in for the GDT ad SDK's logger; it writes to the Android log.
 */
public class GDTLogger {
    public static void e(String message) {
        Log.e("gdt_ad_mob", message);
    }
}
