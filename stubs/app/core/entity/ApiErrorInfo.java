// Stand-in for the mini-app runtime's API error holder: the message and cause a parser leaves when it fails. Called members only.
package app.core.entity;

public class ApiErrorInfo {
    public String errorMsg;
    public Throwable cause;

    public String getErrorMsg() {
        return errorMsg;
    }
}
