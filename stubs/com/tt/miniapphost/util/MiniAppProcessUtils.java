// Stand-in for the mini-app runtime's process check; the stand-in runs in one process. Called members only.
package com.tt.miniapphost.util;

public class MiniAppProcessUtils {
    public static boolean isMainProcess(android.content.Context context) {
        return true;
    }

    /** The name of the running process: the stand-in's one process is the application's. */
    public static String getCurProcessName(android.content.Context context) {
        return context == null ? null : context.getApplicationInfo().processName;
    }
}
