// Stand-in for the mini-app runtime's readable package source (a file or a download stream). Called
// members only.
package app.bridge;

import java.io.IOException;

public abstract class InputSource {
    public interface ReadListener {
    }

    public abstract int read(byte[] bytes, int offset, int length) throws IOException;

    public abstract void readFully(byte[] bytes);

    public abstract long length();

    public abstract void setCallback(ReadListener callback);

    public abstract void flush();

    public abstract void close();
}
