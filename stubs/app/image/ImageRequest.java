// Stand-in for the mini-app runtime's image request by uri. Called members only.
package app.image;

public class ImageRequest {
    public final String uri;

    public ImageRequest(String uri) {
        this.uri = uri;
    }
}
