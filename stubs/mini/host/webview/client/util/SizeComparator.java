// Stand-in for the mini-app runtime's size order (by area, smallest first). Called members only.
package mini.host.webview.client.util;

public class SizeComparator implements java.util.Comparator<android.util.Size> {
    @Override
    public int compare(android.util.Size a, android.util.Size b) {
        return Long.compare((long) a.getWidth() * a.getHeight(), (long) b.getWidth() * b.getHeight());
    }
}
