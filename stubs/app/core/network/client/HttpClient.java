// Stand-in for the mini-app runtime's HTTP client: it runs a request with okhttp. Called members only.
package app.core.network.client;

public class HttpClient {
    public interface Service {
        app.net.http.HttpResponse doRequest(app.net.http.HttpRequest request) throws java.io.IOException;
    }

    public static Service service = request -> {
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder()
                .callTimeout(request.timeout > 0 ? request.timeout : 10000, java.util.concurrent.TimeUnit.MILLISECONDS).build();
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.url);
        if ("POST".equals(request.method) && request.file != null) {
            builder.post(new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM).addFormDataPart("image", request.file.getName(),
                    okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/octet-stream"), request.file)).build());
        } else if ("POST".equals(request.method) && request.data.length() > 0) {
            builder.post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), request.data.toString()));
        } else if ("POST".equals(request.method)) {
            okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
            for (java.util.Map.Entry<String, String> entry : request.formData.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            builder.post(form.build());
        }
        try (okhttp3.Response response = client.newCall(builder.build()).execute()) {
            app.net.http.HttpResponse answer = new app.net.http.HttpResponse(response.body() == null ? null : response.body().string());
            answer.statusCode = response.code();
            answer.message = response.message();
            return answer;
        }
    };

    /** The shared client: it runs a request through the service. */
    public static final HttpClient client = new HttpClient();

    public app.net.http.HttpResponse execute(app.net.http.HttpRequest request) throws java.io.IOException {
        return service.doRequest(request);
    }
}
