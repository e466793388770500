// Stand-in for the mini-app runtime's API service client: a GET with the given parameters to the service
// host (a setting; no host is set by default), answered with the JSON it returns. Called members only.
package app.bridge;

import android.content.Context;

import java.util.Map;

import app.bridge2.api.callback.ApiResult;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ApiServiceManager {
    private static final ApiServiceManager INSTANCE = new ApiServiceManager();

    /** The service URL; null means there is no service, and every request answers null. */
    public static String serviceUrl;

    private final OkHttpClient client = new OkHttpClient();

    public static ApiServiceManager getInstance() {
        return INSTANCE;
    }

    /** The service's JSON answer, or null when there is no service, the request fails or the answer is no JSON object. */
    public ApiResult requestService(Context context, Map<String, String> params) {
        HttpUrl base = serviceUrl == null ? null : HttpUrl.parse(serviceUrl);
        if (base == null) {
            return null;
        }
        HttpUrl.Builder url = base.newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            url.addQueryParameter(entry.getKey(), entry.getValue());
        }
        try (Response response = client.newCall(new Request.Builder().url(url.build()).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            return new ApiResult(new org.json.JSONObject(response.body().string()));
        } catch (java.io.IOException | org.json.JSONException e) {
            return null;
        }
    }
}
