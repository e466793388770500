/*
 * File source that reads through a read-only memory map of the whole file. It keeps the inherited
 * position field in step with the buffer. On any failure it falls back to the
 * RandomAccessFileSource reads.
 */
package app.bridge;

import com.tt.miniapphost.AppBrandLogger;

import java.io.File;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public class MappedByteBufferDiskSource extends  RandomAccessFileSource {
    public MappedByteBuffer mappedBuffer;

    public MappedByteBufferDiskSource(File file) {
        super(file);
        if (this.f != null) {
            try {
                // On IOException the mapping stays null, so later reads throw inside their try
                // blocks and take the superclass path.
                this.mappedBuffer = this.f.getChannel().map(FileChannel.MapMode.READ_ONLY, 0L, file.length());
            } catch (IOException e) {
                AppBrandLogger.e("MappedByteBufferDiskSource", e);
            }
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int pos) throws IOException {
        try {
            // The buffer is repositioned from the shared position field, so it follows position
            // changes made outside this method.
            if (this.mappedBuffer.position() != this.position) {
                this.mappedBuffer.position(this.position);
            }
            this.mappedBuffer.get(buffer, offset, pos);
            // position advances only after get succeeds. If fewer than pos bytes remain, get
            // throws and the fallback reads from the unchanged offset.
            this.position += pos;
            return pos;
        } catch (Exception e) {
            AppBrandLogger.eWithThrowable("MappedByteBufferDiskSource", "read", e);
            return super.read(buffer, offset, pos);
        }
    }

    @Override
    public void readFully(byte[] buffer) {
        try {
            if (this.mappedBuffer.position() != this.position) {
                this.mappedBuffer.position(this.position);
            }
            this.mappedBuffer.get(buffer);
            this.position += buffer.length;
        } catch (Exception e) {
            AppBrandLogger.eWithThrowable("MappedByteBufferDiskSource", "readFully", e);
            super.readFully(buffer);
        }
    }
}
