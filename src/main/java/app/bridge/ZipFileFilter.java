/*
 * String filter that accepts a path only when the text after its last dot is zip in any letter
 * case.
 */
package app.bridge;

import android.text.TextUtils;

import java.util.Locale;

public final class ZipFileFilter implements StringFilter {
    @Override
    public boolean check(String path) {
        // Null or empty paths and paths with no dot are rejected; "a.ZIP" passes, while "a." and
        // "dir.zip/b" fail because their suffix is empty or holds more than zip.
        if (!TextUtils.isEmpty(path)) {
            int lastIndexOf = path.lastIndexOf('.');
            if (lastIndexOf < 0) {
                return false;
            }
            return "ZIP".equals(path.substring(lastIndexOf + 1).toUpperCase(Locale.ROOT));
        }
        return false;
    }
}
