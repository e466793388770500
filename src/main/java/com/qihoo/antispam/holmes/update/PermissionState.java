/*
 * Keeps a static int array, indexed in step with PermissionList.PERMISSIONS, where 1 means the
 * permission was granted and 0 means it was not. init stores the context once; refreshStates
 * re-checks each permission through PermissionChecker; statesToString and parseStates turn the
 * array into a comma-separated string and back, so it can be saved and restored.
 */
package com.qihoo.antispam.holmes.update;

import android.content.Context;
import android.text.TextUtils;

import com.qihoo.antispam.holmes.config.PermissionList;

import java.util.ArrayList;

import device.support.PermissionChecker;

public class PermissionState {

    public static int[] states = new int[PermissionList.PERMISSIONS.length];
    public static Context appContext = null;
    public static boolean initialized = false;

    /**
     * Only the first call has any effect; a context passed later is ignored.
     */
    public static void init(Context context) {
        if (initialized) {
            return;
        }
        appContext = context;
        for (int i = 0; i < states.length; i++) {
            states[i] = 0;
        }
        initialized = true;
    }

    public static String statesToString() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < states.length; i++) {
            builder.append(states[i]);
            int t = i + 1;
            if (t < states.length)
                builder.append(",");
        }

        return builder.toString();
    }

    /**
     * appContext must be set by init first. Every entry is overwritten with its current value, and
     * the method returns the Integer indexes that changed from not-1 to granted. Example: states
     * [0,1,0] with grants [true,true,false] returns [0] and leaves [1,1,0].
     */
    public static ArrayList refreshStates() {
        ArrayList ret = new ArrayList();
        for (int i = 0; i < states.length; i++) {
            boolean state = PermissionChecker.hasPermission(appContext, PermissionList.PERMISSIONS[i]);
            if ((state && (1 != states[i]) ||
                    (!state))) {
                states[i] = state ? 1 : 0;
                if (1 == states[i]) {
                    ret.add(i);
                }
            }
        }
        return ret;
    }

    /**
     * Any token other than "0" becomes 1; extra tokens are ignored, and entries beyond the text
     * keep their value. Example: "0,yes" on three states gives [0,1,unchanged].
     */
    public static void parseStates(String text) {

        if (TextUtils.isEmpty(text)) {
            return;
        }
        String[] strs = text.split(",");
        for (int i = 0; i < strs.length && i < states.length; i++) {
            states[i] = strs[i].equalsIgnoreCase("0") ? 0 : 1;
        }
    }
}
