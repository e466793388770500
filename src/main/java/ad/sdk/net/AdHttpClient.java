package ad.sdk.net;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Asynchronous GET of the ad layer's servers; the callback runs on the client's thread.
 */
public class AdHttpClient {

    private static OkHttpClient client;

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public static void get(String url, final HttpCallback callback) {
        Request request;
        try {
            request = new Request.Builder().url(url).get().build();
        } catch (IllegalArgumentException e) {
            if (callback != null) {
                callback.onError(-1, e.getMessage());
            }
            return;
        }
        client().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onError(-1, e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String body = response.body() != null ? response.body().string() : null;
                    if (callback == null) {
                        return;
                    }
                    if (response.isSuccessful()) {
                        callback.onSuccess(body);
                    } else {
                        callback.onError(response.code(), body);
                    }
                } finally {
                    response.close();
                }
            }
        });
    }
}
