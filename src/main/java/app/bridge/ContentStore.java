/*
 * Readable store that opens okio Sources by path and reports its readiness and size.
 */
package app.bridge;

import okio.Source;

public interface ContentStore {
    Source openSource(String path);

    void close();

    boolean isReady();

    long size();

    void reset();
}
