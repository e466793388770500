// Stand-in for the mini-app runtime's path check result. Called members only.
package app.bridge;

public class PathCheckResult extends TypedResult {
    public PathCheckResult(com.bytedance.bdp.FileResultType type) {
        super(type);
    }
}
