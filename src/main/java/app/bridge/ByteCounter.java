package app.bridge;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Passes bytes on to a stream it does not own and counts them. Closing it flushes that stream and
 * leaves it open for its owner.
 */
public final class ByteCounter extends FilterOutputStream {
    public long count;

    public ByteCounter(OutputStream out) {
        super(out);
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
        count++;
    }

    @Override
    public void write(byte[] buffer, int off, int len) throws IOException {
        out.write(buffer, off, len);
        count += len;
    }

    @Override
    public void close() throws IOException {
        flush();
    }
}
