/*
 * LittleEndianSource backed by a read-only RandomAccessFile. It keeps its own position in offset
 * and seeks to it before every read, so each read continues where the previous one stopped. reset
 * closes the file, while close and writeTo do nothing.
 */
package app.bridge;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class RandomAccessFileSource2 extends LittleEndianSource {
    public RandomAccessFile reader;
    public int offset = 0;

    public RandomAccessFileSource2(File file) {
        try {
            reader = new RandomAccessFile(file, "r");
        } catch (FileNotFoundException e) {
            // A missing file surfaces as the original FileNotFoundException, thrown unchecked from
            // the constructor.
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public int read(byte[] bytes, int i, int i1) throws IOException {
        reader.seek(offset);
        int l = reader.read(bytes, i, i1);
        // At end of file read returns -1 and offset stays where it was.
        if (l != -1) {
            offset += l;
        }
        return l;
    }

    @Override
    public long size() {
        try {
            return reader.length();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only when length() throws, so callers see size 0.
        return 0;
    }

    @Override
    public void writeTo(EmptyMarker emptyMarker) {

    }

    @Override
    public void readFully(byte[] bytes) {
        try {
            reader.seek(offset);
            // readFully throws EOFException if fewer than bytes.length bytes remain; offset is
            // then not advanced.
            reader.readFully(bytes);
            offset += bytes.length;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void close() {

    }

    @Override
    public void reset() {
        try {
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unwrapped;
        // the RuntimeException return type lets callers write throw rethrowUnchecked(e).
        throw (T) thrown;
    }
}
