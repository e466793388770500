package report.config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The stored reports: one JSON record a line in one file, oldest first.
 */
public final class ReportFile {
    static final Object LOCK = new Object();
    private final String path;

    public ReportFile(String path) {
        this.path = path;
    }

    private List<String> lines() throws Exception {
        String text = FileUtil.readString(path);
        List<String> list = new ArrayList<>();
        if (text != null) {
            for (String line : Arrays.asList(text.split("\n"))) {
                if (line.length() > 0) {
                    list.add(line);
                }
            }
        }
        return list;
    }

    private void write(List<String> list) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (String line : list) {
            sb.append(line).append('\n');
        }
        FileUtil.writeString(path, sb.toString());
    }

    /** The record at the index, or no bytes. */
    public byte[] read(int index) throws Exception {
        synchronized (LOCK) {
            List<String> list = lines();
            return index < list.size() ? list.get(index).getBytes(StandardCharsets.UTF_8) : new byte[0];
        }
    }

    public int getCount() {
        synchronized (LOCK) {
            try {
                return lines().size();
            } catch (Throwable t) {
                return 0;
            }
        }
    }

    public void append(String record) throws Exception {
        synchronized (LOCK) {
            List<String> list = lines();
            list.add(record.replace('\n', ' '));
            write(list);
        }
    }

    /** Drops the oldest record; false when there was none or the file could not be written. */
    public boolean discard() {
        synchronized (LOCK) {
            try {
                List<String> list = lines();
                if (list.isEmpty()) {
                    return false;
                }
                list.remove(0);
                write(list);
                return true;
            } catch (Throwable t) {
                return false;
            }
        }
    }

    public void release() {
    }

    public boolean exists() {
        return new File(path).exists();
    }
}
