// Stand-in for the mini-app runtime's package stream writer end (StreamCache, FlushTask): write appends to the
// StreamBuffer, close marks it complete.
package app.bridge;

import java.io.IOException;
import java.io.OutputStream;

public class StreamReader extends OutputStream {
    public final StreamBuffer buffer;

    public StreamReader(StreamBuffer buffer) throws IOException {
        this.buffer = buffer;
    }

    @Override
    public void write(int b) throws IOException {
        write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] data, int offset, int count) throws IOException {
        synchronized (buffer) {
            if (buffer.closed) throw new IOException("stream closed");
            buffer.write(data, offset, count);
        }
    }

    @Override
    public void close() {
        synchronized (buffer) {
            buffer.closed = true;
        }
    }
}
