/*
 * Wraps an input stream so that every byte read is also copied to an output sink. A TransferStats
 * object counts the bytes read and written and is told of completion and errors. Every read path
 * passes its result through onRead, which closes the sink and signals completion at end of stream.
 * A failure while writing only closes the sink, so reading goes on, while a failure while reading
 * is reported to the tracker and rethrown. Closing first drains the rest of the input so that the
 * copy is complete.
 */
package app.bridge;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ProgressTeeInputStream extends FilterInputStream {
    public byte[] skipBuffer;
    /**
     * Counter value seen at the last progress update; the difference from the current count is
     * what gets added to writtenBytes.
     */
    public long lastPosition = 0L;
    public final ByteCounter progressSource;
    public boolean closed;
    public boolean eof;
    public final OutputStream sink;
    public final TransferStats tracker;

    public ProgressTeeInputStream(InputStream input, OutputStream output, ByteCounter progressSource, TransferStats tracker) {
        super(input);
        this.sink = output;
        this.progressSource = progressSource;
        this.tracker = tracker;
        this.closed = false;
    }

    @Override
    public void mark(int readlimit) {
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException("Mark not supported");
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public synchronized long skip(long bytesToSkip) throws IOException {
        long total;
        if (this.skipBuffer == null) {
            this.skipBuffer = new byte[1024];
        }

        // Skipping reads through this stream, so skipped bytes still reach the sink and the
        // counters. The loop stops early at end of stream: skipping 3000 bytes of a 2500-byte
        // input reads 1024, 1024 and 452 bytes and returns 2500.
        for (total = 0L; total < bytesToSkip; ) {
            int read = this.read(this.skipBuffer, 0, (int) Math.min((long) this.skipBuffer.length, bytesToSkip - total));
            if (read == -1) {
                break;
            }

            total += (long) read;
        }

        return total;
    }

    public final synchronized int onRead(int n) {
        if (n == -1) {
            this.closeStreams();
            this.tracker.onComplete();
            this.eof = true;
        }

        return n;
    }

    /**
     * The closed flag makes the sink close at most once. The flag is set even when closing fails,
     * and after that every write is dropped.
     */
    public final synchronized void closeStreams() {
        if (!this.closed) {
            try {
                this.sink.close();
                this.updateProgress();
            } catch (IOException ignored) {
                // a failing copy stream must not break reading
            } finally {
                this.closed = true;
            }

        }
    }

    @Override
    public int read() throws IOException {
        int n;
        try {
            n = this.onRead(this.in.read());
            if (n != -1) {
                tracker.bytesRead += 1;
                this.writeByte(n);
            }
        } catch (IOException ex) {
            tracker.onError(ex);
            throw ex;
        }

        return n;
    }

    @Override
    public int read(byte[] buffer, int off, int buflen) throws IOException {
        int size;
        try {
            size = this.onRead(this.in.read(buffer, off, buflen));
            if (size != -1) {
                tracker.bytesRead += size;
                this.writeBytes(buffer, off, size);
            }
        } catch (IOException ex) {
            tracker.onError(ex);
            throw ex;
        }

        return size;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return this.read(buffer, 0, buffer.length);
    }

    @Override
    public void close() throws IOException {
        // Unless end of stream was already reached, the rest of the input is read first, so the
        // sink receives the whole input and onComplete fires.
        try {
            if (!this.eof) {
                byte[] buffer = new byte[1024];

                while (this.read(buffer) != -1) {
                }
            }
        } finally {
            super.close();
            this.closeStreams();
        }

    }

    public final synchronized void writeByte(int n) {
        if (this.closed) {
            return;
        }
        try {
            this.sink.write(n);
            this.updateProgress();
        } catch (IOException e) {
            this.closeStreams();
        }

    }

    public final synchronized void writeBytes(byte[] buffer, int start, int limit) {
        if (this.closed) {
            return;
        }
        try {
            this.sink.write(buffer, start, limit);
            this.updateProgress();
        } catch (IOException e) {
            this.closeStreams();
        }

    }

    public final void updateProgress() {
        ByteCounter source = this.progressSource;
        if (source != null) {
            long position = source.count;
            // The delta comes from the counter, not from the bytes just passed in: with the
            // counter at 4096 and lastPosition at 1024, 3072 is added. A writtenBytes value of -1
            // is treated as unset and reset to 0 first.
            int delta = (int) (position - this.lastPosition);
            TransferStats stats = this.tracker;
            if (stats.writtenBytes == -1) {
                stats.writtenBytes = 0;
            }

            stats.writtenBytes += delta;
            this.lastPosition = position;
        }
    }
}
