// Stand-in for the mini-app runtime's parsed request URL. Called members only.
package app.net.http.url;

public class RequestUrl {
    private final android.net.Uri uri;

    public RequestUrl(String url) {
        uri = android.net.Uri.parse(url);
    }

    public String encodedPath() {
        return uri.getEncodedPath();
    }

    public String encodedQuery() {
        return uri.getEncodedQuery();
    }
}
