/*
 * Reads a file through a RandomAccessFile while keeping its own int position. It seeks to that
 * position before every read, so skip only moves the counter. If the file cannot be opened, the
 * error is printed and f stays null. length returns 0 on an I/O error, and the callback and flush
 * hooks do nothing.
 */
package app.bridge;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class RandomAccessFileSource extends InputSource {
    public RandomAccessFile f;
    public int position = 0;

    public RandomAccessFileSource(File source) {
        try {
            this.f = new RandomAccessFile(source, "r");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

    }

    @Override
    public int read(byte[] bytes, int offset, int length) throws IOException {
        // Seeking first makes a read start where skip or earlier reads left the position. At end
        // of file read returns -1, and the position stays unchanged.
        this.f.seek(this.position);
        int r = this.f.read(bytes, offset, length);
        if (r != -1) {
            this.position += r;
        }

        return r;
    }

    @Override
    public long length() {
        try {
            return this.f.length();
        } catch (IOException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public void skip(long skip) {
        // Only the counter moves; the file pointer catches up at the next seek. For example,
        // position 10 with skip(5) makes the next read start at offset 15.
        this.position = (int)(this.position + skip);
    }

    @Override
    public void setCallback(ReadListener callback) {
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
        try {
            this.f.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void readFully(byte[] b) {
        try {
            this.f.seek(this.position);
            this.f.readFully(b);
            // readFully either fills the whole buffer or throws, so the position always advances
            // by exactly b.length.
            this.position += b.length;
        } catch (Throwable t) {
            // Any failure, including the checked IOException or EOFException, is rethrown
            // unchanged without being wrapped or declared.
            throw sneakyThrow(t);
        }
    }

    /**
     * Relies on generic type erasure: the cast to T is not checked, so the checked throwable
     * escapes as-is.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
