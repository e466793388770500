// Stand-in for the mini-app runtime's HTTP response. Called members only.
package app.net.http;

public class HttpResponse {
    private final String data;
    /** The HTTP status code and its message. */
    public int statusCode;
    public String message;

    public HttpResponse(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public String getBody() {
        return data;
    }
}
