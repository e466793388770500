/*
 * Decodes a package stream on a supplied executor. It checks the magic, reads a version int and
 * the header, then, unless the source is a RandomAccessFileSource2, reads file entries one at a
 * time and forwards each to the callback before the final onResult. The source reports read
 * progress through reportProgress, which turns it into a percentage. cancel and the worker share
 * the reader under the instance lock, so a cancel before the reader exists stops the decode, and a
 * cancel after that closes the reader.
 */
package app.bridge;

import android.util.Log;
import android.util.Pair;

import com.bytedance.bdp.DecodeException;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PkgDecoder implements EmptyMarker {
    public volatile boolean cancelled;
    public PkgReader reader;
    /**
     * Set by the first startDecode call so that a repeated call can be detected.
     */
    public final AtomicBoolean decodeStarted;
    public final ResultCallback callback;

    public final LittleEndianSource source;

    public PkgDecoder(LittleEndianSource source, ResultCallback callback) {
        this.source = source;
        this.callback = callback;
        decodeStarted = new AtomicBoolean(false);
    }

    /**
     * Percentage is readBytes / totalSize × 100, truncated: 512 of 2048 bytes gives 25. Nothing is
     * reported before the reader exists or when either count is zero or less.
     */
    public void reportProgress(int readBytes) {
        PkgReader reader = this.reader;
        if (reader != null && readBytes > 0 && reader.getTotalSize() > 0) {
            // forwards the percentage to the download task's progress listeners
            ((PkgDownloadTask.DecodeListener) this.callback).onDecodeProgress((int) (((float) readBytes) / ((float) reader.getTotalSize()) * 100.0f));
        }
    }

    public final void startDecode(Executor scheduler) {
        // A repeated call only logs a warning; the decode is still scheduled.
        if (!this.decodeStarted.compareAndSet(false, true)) {
            FeatureFlagReader.warn("TTAPkgDecoder", new Object[]{"Don't call startDecode twice"});
        }
        scheduler.execute(new Runnable() {
            @Override
            public final void run() {
                PkgHeader header;
                try {
                    source.setListener(PkgDecoder.this);
                    // Checking cancelled and creating the reader under the same lock as cancel
                    // means either cancel sees the reader and closes it, or the worker sees the
                    // flag and returns.
                    synchronized (PkgDecoder.this) {
                        if (cancelled) {
                            return;
                        }
                        reader = new PkgReader(source);
                    }
                    if (!PkgDecoder.this.reader.checkMagic()) {
                        throw new DecodeException("magic string \"TPKG\" check fail!", -3);
                    }
                    PkgReader versionReader = PkgDecoder.this.reader;
                    // the version is read straight from the input, so the offset is advanced by hand
                    int version = versionReader.input.readInt();
                    versionReader.offset += 4L;
                    header = PkgDecoder.this.reader.readHeader();
                    PkgDownloadTask.DecodeListener listener = (PkgDownloadTask.DecodeListener) PkgDecoder.this.callback;
                    listener.onDecodeHeader(version, header);
                    // For a RandomAccessFileSource2 only the header is decoded here; file entries
                    // are not streamed to the callback.
                    if (!(source instanceof RandomAccessFileSource2)) {
                        PkgReader currentReader = PkgDecoder.this.reader;
                        while (true) {
                            // readNextFile returns null after the last entry, which ends the loop.
                            Pair pair = currentReader.readNextFile(PkgDecoder.this.callback);
                            if (pair == null) {
                                break;
                            }
                            TTAPkgFile file = (TTAPkgFile) pair.first;
                            byte[] fileData = (byte[]) pair.second;
                            ((PkgDownloadTask.DecodeListener) PkgDecoder.this.callback).onDecodeFile(file, fileData);
                            currentReader = PkgDecoder.this.reader;
                        }
                    }
                    PkgDecoder.this.callback.onResult(header);
                } catch (DecodeException e) {
                    FeatureFlagReader.error("TTAPkgDecoder", "decode ttpkg fail ", e);
                    ((PkgDownloadTask.DecodeListener) PkgDecoder.this.callback).onDecodeFail(e.getErrorCode(), e.getMessage() + "\n" + Log.getStackTraceString(e));
                } catch (Exception e2) {
                    FeatureFlagReader.error("TTAPkgDecoder", "decode ttpkg fail ", e2);
                    ((PkgDownloadTask.DecodeListener) PkgDecoder.this.callback).onDecodeFail(-4, e2.getMessage() + "\n" + Log.getStackTraceString(e2));
                } finally {
                    // The reader is closed on every exit path; after an early return on cancel it
                    // is still null, so nothing is closed.
                    PkgReader openReader = PkgDecoder.this.reader;
                    if (openReader != null) {
                        openReader.close();
                    }
                }
            }
        });
    }

    public final void cancel() {
        synchronized (this) {
            cancelled = true;
            PkgReader openReader = reader;
            if (openReader != null) {
                openReader.close();
            }
        }
    }
}
