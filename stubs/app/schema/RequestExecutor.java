// Stand-in for the mini-app runtime's blocking request executor: it runs a GET by url or an
// HttpRequest through the one HTTP client stand-in and gives the body. Called members only.
package app.schema;

public class RequestExecutor {
    public static final RequestExecutor instance = new RequestExecutor();

    public static class Holder {
        public static final RequestExecutor INSTANCE = RequestExecutor.instance;
    }

    /** One request, run when execute() or getBody() is called. */
    public static class Call {
        private final app.net.http.HttpRequest request;

        Call(app.net.http.HttpRequest request) {
            this.request = request;
        }

        /** The response body, or null when the request fails. */
        public String execute() {
            try {
                return app.core.network.client.HttpClient.service.doRequest(request).getData();
            } catch (java.io.IOException e) {
                return null;
            }
        }

        public String getBody() {
            return execute();
        }
    }

    public Call request(String url) {
        return new Call(new app.net.http.HttpRequest(url, "GET", false));
    }

    public Call request(app.net.http.HttpRequest request) {
        return new Call(request);
    }

    public Call execute(app.net.http.HttpRequest request) {
        return new Call(request);
    }
}
