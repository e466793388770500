// Stand-in for the mini-app runtime's process check; the stand-in runs in one process. Called members only.
package com.tt.miniapphost.util;

public class MiniAppProcessUtils {
    public static boolean isMainProcess(android.content.Context context) {
        return true;
    }
}
