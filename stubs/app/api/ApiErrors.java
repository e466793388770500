// Stand-in for the mini-app runtime's API error texts. Called members only.
package app.api;

public class ApiErrors {
    /** The message of a call whose parameter is missing or wrong. */
    public static String invalidParam(String param) {
        return "invalid param: " + param;
    }

    public static String paramError(String param) {
        return invalidParam(param);
    }
}
