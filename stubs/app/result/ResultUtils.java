// Stand-in for the mini-app runtime's result-message helper: a failure answer of an API with its error and code. Called members only.
package app.result;

public class ResultUtils {
    public static String makeFailMessage(String apiName, Throwable error, int code) {
        return com.tt.frontendapiinterface.ApiCallResult.Builder.buildFail(apiName, String.valueOf(error), code).build().toString();
    }
}
