/*
 * Wraps an output stream so the bytes that reach it through a buffer are tallied in bytesWritten.
 * Callers write to buffer. When the buffer flushes, chunks go to the inner CountingStream, which
 * forwards them to the wrapped stream and adds their length to the outer object's field.
 */
package report.config;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 记录输出总字节数的输出流
 **/
public final class CountingOutput implements Closeable {

  public final BufferedOutputStream buffer;
  public long bytesWritten;
  public final long streamId;

  /**
   * 自定义一个输出流，记录了输出流的输出总字节数，最后给BufferedOutputStream使用。
   */
  public CountingOutput(final OutputStream out, final long streamId) {
    this.streamId = streamId;
    // The counting stream sits under the buffer, so bytesWritten grows only when data is actually
    // handed down, not while it waits in the buffer.
    this.buffer = new BufferedOutputStream(new CountingStream(out));
  }

  @Override public final void close() throws IOException {
    try {
      // Flushing first pushes buffered bytes through the counter before the close.
      buffer.flush();
    } finally {
      CommonUtil.closeQuietly(buffer);
    }
  }

  public final class CountingStream extends OutputStream {

    public final OutputStream target;

    public CountingStream(OutputStream out) {
      this.target = out;
    }

    @Override public final void close() throws IOException {
      target.close();
    }

    @Override public final void flush() throws IOException {
      target.flush();
    }

    @Override public final void write(byte[] buffer, int offset, int count) throws IOException {
      target.write(buffer, offset, count);
      bytesWritten += count;
    }

    @Override public final void write(int oneByte) throws IOException {
      target.write(oneByte);
    }
  }
}
