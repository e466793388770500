// Stand-in for the mini-app runtime's package stream buffer (StreamCache): the bytes written so far, readable while
// the package still downloads.
package app.bridge;

import java.io.ByteArrayOutputStream;

public class StreamBuffer extends ByteArrayOutputStream {
    public boolean closed;
}
