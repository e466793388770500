package app.bridge;

import com.tt.miniapphost.AppBrandLogger;

import java.io.IOException;

/**
 * The counts of one transfer: the bytes read from its source and the bytes written on (-1 until
 * the first count), with its end or the error that stopped it.
 */
public final class TransferStats {
    public long bytesRead;
    public long writtenBytes = -1;

    public void onComplete() {
        AppBrandLogger.d("TransferStats", "complete, read:", bytesRead, "written:", writtenBytes);
    }

    public void onError(IOException e) {
        AppBrandLogger.e("TransferStats", "error after", bytesRead, "bytes read", e);
    }
}
