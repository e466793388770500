package ad.reward;

/**
 * Receives the ad code id fetched for a load: the server's id, or a failure after which the
 * caller loads with the default id.
 */
public interface AdRequestCallback {

    void onAdRequestSuccess(String codeId);

    void onAdRequestFail(String errMsg);
}
