// Stand-in for the mini-app runtime's image request by uri. Called members only.
package app.image;

public class ImageRequest {
    public final String uri;
    public java.io.File file;
    /** The view the host's image loader draws into. */
    public android.widget.ImageView target;

    public ImageRequest(String uri) {
        this.uri = uri;
    }

    public ImageRequest(java.io.File file) {
        this(android.net.Uri.fromFile(file).toString());
        this.file = file;
    }
}
