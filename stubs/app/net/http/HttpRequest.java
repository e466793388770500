// Stand-in for the mini-app runtime's HTTP request (imported under several packages; this is the one type), with a game's
// request task and how it ended. Called members only.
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

    /** A request task of a game, as createRequestTask asked for it. */
    public static class RequestTask {
        public int requestTaskId;
        public String url;
        public String method;
        public org.json.JSONObject header;
        public String data;
        public String responseType;
    }

    /** How a request task ended: the server's answer, or the failure. */
    public static class RequestResult {
        public int requestTaskId;
        public boolean success;
        public int statusCode;
        public org.json.JSONObject header;
        public String data;
        public String responseType;
        /** The body when the response type is "arraybuffer". */
        public byte[] nativeBuffers;
        /** Whether the answer came from a prefetch (1); this host does not prefetch. */
        public int prefetchStatus;
        public String message;
        public Throwable throwable;
    }
}
