// Stand-in for the mini-app runtime's storage helper: the root directory of its files (the app's files dir). Called members only.
package app.mini.runtime.util;

import android.content.Context;

import java.io.File;

public class StorageUtil {
    public static File getRootDir(Context context) {
        return context == null ? null : context.getFilesDir();
    }
}
