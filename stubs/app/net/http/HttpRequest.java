// Stand-in for the mini-app runtime's HTTP request (imported under several packages; this is the one type). Called members only.
package app.net.http;

public class HttpRequest {
    public final String url;
    public final String method;
    public long timeout;
    public final java.util.Map<String, String> formData = new java.util.LinkedHashMap<>();
    /** A JSON body; when it holds anything, a POST sends it instead of the form. */
    public final org.json.JSONObject data = new org.json.JSONObject();
    /** A file to upload; when set, a POST sends it as the multipart part "image". */
    public java.io.File file;

    public HttpRequest(String url, String method, boolean unused) {
        this.url = url;
        this.method = method;
    }
}
