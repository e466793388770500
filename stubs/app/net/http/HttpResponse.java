// Stand-in for the mini-app runtime's HTTP response. Called members only.
package app.net.http;

public class HttpResponse {
    private final String data;

    public HttpResponse(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
