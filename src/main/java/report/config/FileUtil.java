package report.config;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Whole-file reads and writes of the stats SDK's small files.
 */
public final class FileUtil {

    public static void writeString(String path, String text) throws Exception {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } finally {
            out.close();
        }
    }

    /** The file's text, or null when it does not exist. */
    public static String readString(String path) throws Exception {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        FileInputStream in = new FileInputStream(file);
        try {
            byte[] bytes = new byte[(int) file.length()];
            int off = 0;
            while (off < bytes.length) {
                int n = in.read(bytes, off, bytes.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
            return new String(bytes, 0, off, StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    public static long getFreeSpace() {
        return Environment.getDataDirectory().getUsableSpace();
    }

    public static void deleteFile(File file) {
        file.delete();
    }
}
