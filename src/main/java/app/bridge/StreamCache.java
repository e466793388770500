/*
 * Keeps one StreamEntry per package file name and runs the flush and close work for those entries
 * on a single background handler thread. Callers obtain an entry, call start once to begin
 * flushing, and feed data with append; each append after start posts a FlushTask. finish closes
 * the entry's reader on that same thread. Entry methods synchronize on the entry, so state changes
 * for one file happen one at a time.
 */
package app.bridge;

import android.os.Handler;
import android.os.HandlerThread;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

import app.common.util.CacheFileUtils;

public class StreamCache {

    public ConcurrentHashMap<String, StreamEntry> entries = new ConcurrentHashMap<>();
    public Handler handler;

    /**
     * Calling get and then putIfAbsent lets concurrent callers for the same name share whichever
     * entry was stored first, and ensureInitialized runs on it either way. An exception, including
     * an IOException from ensureInitialized, is printed and yields null.
     */
    public StreamEntry obtainEntry(PkgFileInfo fileInfo, byte[] additionalData) {
        try {
            String fileName = fileInfo.fileName;

            StreamEntry entry = this.entries.get(fileName);

            if (entry == null) {
                StreamEntry newEntry = new StreamEntry();
                StreamEntry cachedEntry = this.entries.putIfAbsent(fileName, newEntry);

                if (cachedEntry != null) {
                    entry = cachedEntry;
                    entry.ensureInitialized();
                } else {
                    entry = newEntry;
                    entry.ensureInitialized();
                }

            } else {
                entry.ensureInitialized();
            }

            return entry;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public StreamCache() {
        // Each cache gets its own named HandlerThread. Posting every task to its looper keeps
        // flush and close work off the caller's thread and in posting order.
        HandlerThread thread = HandlerThreadFactory.start("StreamCache");
        this.handler = new Handler(thread.getLooper());
    }

    public class StreamEntry {
        public byte[] data;
        public volatile int length;
        public volatile int capacity;
        public StreamBuffer buffer;
        public StreamReader reader;
        public boolean finished;
        public boolean started = false;

        public synchronized void finish() {
            // The finished flag makes finish take effect only once. The reader is closed by a task
            // queued behind any flush tasks already posted.
            if (!this.finished) {
                this.finished = true;

                if (this.reader != null) {
                    StreamCache.this.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            CacheFileUtils.closeQuietly(StreamEntry.this.reader);
                        }
                    });
                }
            }
        }

        public synchronized boolean start() {
            // start succeeds at most once and never after finish. The return value tells the
            // caller whether this call began flushing.
            if (this.finished || this.started) {
                return false;
            }

            this.started = true;
            StreamCache.this.handler.post(new FlushTask(this));
            return true;
        }

        public synchronized void append(byte[] bArr, int i, int i2) {
            if (!this.finished) {
                // Stores the caller's array itself, and length is the end offset i + i2, so
                // append(buf, 10, 20) sets length to 30. Before start, data is only recorded, and
                // start posts the first FlushTask.
                this.data = bArr;
                this.length = i + i2;

                if (this.started) {
                    StreamCache.this.handler.post(new FlushTask(this));
                }
            }
        }

        public synchronized void ensureInitialized() throws IOException {
            // The buffer and reader are created together, only once, and only while reader is
            // still null.
            if (this.reader == null) {
                this.buffer = new StreamBuffer();
                this.reader = new StreamReader(this.buffer);
            }
        }
    }
}
