// Stand-in for the mini-app runtime's buffered async output (BufferFlushTask): its state is the buffer, the bytes
// filled (limit), the bytes already written (flushed) and the stream they go to.
package app.bridge;

import java.io.OutputStream;

public class AsyncOutput {
    public static class State {
        public final OutputStream output;
        public byte[] buffer;
        public volatile int limit;
        public volatile int flushed;

        public State(OutputStream output, byte[] buffer) {
            this.output = output;
            this.buffer = buffer;
        }
    }
}
