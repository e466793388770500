// Stand-in for the mini-app runtime's package download request: whether the download started, and a failed
// request's cost, error code, message and status. Called members only.
package app.bridge;

public class PackageRequest {
    public boolean started;
    public long costTime;
    public int errorCode;
    public String errorMessage;
    public int status;
}
