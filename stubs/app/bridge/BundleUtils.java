// Stand-in for the mini-app runtime's base-bundle installer: a bundle zip is unpacked into a named directory
// under the app's files. Called members only.
package app.bridge;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class BundleUtils {
    public static String getBundleDir(Context context, String name) {
        return new File(context.getFilesDir(), name).getAbsolutePath();
    }

    /**
     * Unpacks the zip into the named bundle directory (deleting the zip when asked) and returns the version
     * then installed: the given one, as the stand-in reads no version from the bundle; -1 when unpacking fails.
     */
    public static long installBundle(Context context, File zip, String name, boolean deleteZip, long version) {
        File dir = new File(getBundleDir(context, name));
        try (ZipFile zipFile = new ZipFile(zip)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(dir, entry.getName());
                if (!out.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (InputStream in = zipFile.getInputStream(entry); FileOutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            return -1;
        }
        if (deleteZip) {
            zip.delete();
        }
        return version;
    }
}
