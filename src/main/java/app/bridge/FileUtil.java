/*
 * File helpers: readFileToString loads a whole file as a UTF-8 string and returns null for a null
 * path, a missing file or a read failure, and deleteDirectory removes a directory tree
 * depth-first.
 */
package app.bridge;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.regex.Pattern;

public class FileUtil {

    static final String CHARSET = "UTF-8";

    static {
        Pattern.compile("attachment;\\s*filename\\s*=\\s*(\"?)([^\"]*)\\1\\s*", Pattern.CASE_INSENSITIVE);
    }

    /**
     * Copies the file in 1024-byte chunks into an in-memory buffer and decodes only after the last
     * read, so a multi-byte UTF-8 character split across two chunks still decodes correctly.
     */
    public static String readFileToString(String filePath) {
        if (filePath == null) {
            return null;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }
        String result = null;
        FileInputStream is = null;
        try {
            is = new FileInputStream(filePath);
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            while (true) {
                int readLength = is.read(buffer);
                if (readLength == -1) {
                    break;
                }
                baos.write(buffer, 0, readLength);
            }
            is.close();
            baos.close();
            result = new String(baos.toByteArray(), CHARSET);
        } catch (FileNotFoundException e) {
            // Both catch branches pass the exception to FeatureFlagReader.isDebugMode and leave
            // result null, so callers see the same null as for a missing file.
            FeatureFlagReader.isDebugMode("FileUtil", e);
        } catch (IOException e) {
            FeatureFlagReader.isDebugMode("FileUtil", e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    FeatureFlagReader.isDebugMode("FileUtil", e);
                }
            }
        }
        return result;
    }

    /**
     * Children are removed before the directory itself, because delete() does not remove a
     * non-empty directory; a plain file argument is ignored and failed deletes are not reported.
     */
    public static void deleteDirectory(File directory) {
        if (directory.isDirectory()) {
            File[] files = directory.listFiles();
            // listFiles() returns null when the directory cannot be read
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory()) {
                        deleteDirectory(files[i]);
                    } else {
                        files[i].delete();
                    }
                }
            }
            directory.delete();
        }
    }
}
