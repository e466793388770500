// Stand-in for the crash SDK's helpers the runtime uses: ignored thread names and a print-writer wrapper. Called members only.
package app.crash.util;

public class CrashUtils {
    public static class ThreadFilter {
        public static final java.util.Set<String> NAMES = new java.util.HashSet<>();
    }

    public static class WriterWrapper {
        public final java.io.PrintWriter writer;

        public WriterWrapper(java.io.PrintWriter writer) {
            this.writer = writer;
        }

        public Object lock() {
            return writer;
        }

        public void println(Object line) {
            writer.println(line);
        }
    }
}
