// Stand-in for the mini-app runtime's array-buffer send callback. Called members only.
package mini.buffer;

public class ArrayBufferCallback {
    public interface Listener {
    }
}
