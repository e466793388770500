package app.bridge;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Writes the buffered bytes that are not yet flushed to the output stream */
public class BufferFlushTask implements Runnable {
    public final AsyncOutput.State state;

    public BufferFlushTask(AsyncOutput.State state) {
        this.state = state;
    }

    @Override
    public void run() {
        // Returns when flushed has caught up with limit, so no zero-length write is made.
        if (state.flushed >= state.limit) return;
        try {
            // limit is read once so the write and the new flushed mark agree. After an IOException
            // flushed is unchanged.
            int end = state.limit;
            state.output.write(state.buffer, state.flushed, end - state.flushed);
            state.flushed = end;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
