/*
 * Abstract byte source whose subclasses supply reading, sizing and closing, while readIntLe builds
 * on readFully to decode four-byte integers.
 */
package app.bridge;

import java.io.IOException;

public abstract class LittleEndianSource {

    public abstract int read(byte[] data, int start, int length) throws IOException;
    public abstract void readFully(byte[] data);
    public abstract void reset();
    // reads four bytes and combines them as a little-endian int
    public final int readIntLe() {
        byte[] data = new byte[4];
        readFully(data);
        // Masking with 0xFF stops sign extension; bytes 01 02 00 00 give 1 + (2 << 8) = 513.
        return (data[0] & 0xFF) | (data[1] & 0xFF) << 8 | (data[2] & 0xFF) << 16 | (data[3] & 0xFF) << 24;
    }
    public abstract void writeTo(EmptyMarker empty);
    public abstract long size();
    public abstract void close();
}
