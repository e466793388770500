// Stand-in for the mini-app runtime's check result: passed, or the message that says why not.
// Called members only.
package app.api;

public class ApiResult {
    public final boolean passed;
    public final String message;

    public ApiResult(boolean passed, String message) {
        this.passed = passed;
        this.message = message;
    }
}
