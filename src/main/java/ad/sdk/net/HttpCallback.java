package ad.sdk.net;

/**
 * Result of an AdHttpClient request.
 */
public interface HttpCallback {
    void onSuccess(String response);

    void onError(int statusCode, String error);
}
