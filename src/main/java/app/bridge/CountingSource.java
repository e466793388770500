/*
 * Okio source wrapper that counts bytes as they pass through and gives the listener the running
 * total after each read that returns data.
 */
package app.bridge;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class CountingSource extends ForwardingSource {
   public final ProgressListener listener;
   public long totalBytesRead = 0L;

   public CountingSource(Source delegate, ProgressListener listener) {
      super(delegate);
      this.listener = listener;
   }

   @Override
   public long read(Buffer sink, long byteCount) throws IOException {
      long bytesRead = super.read(sink, byteCount);
      // End of stream returns -1 and an empty read adds nothing, so neither is reported.
      if(bytesRead > 0L) {
         this.totalBytesRead += bytesRead;
         this.listener.onProgress(this.totalBytesRead);
      }

      return bytesRead;
   }
}
