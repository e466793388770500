// Stand-in for the mini-app runtime's entrance-result parser: whether a result says success, read as
// FeatureFlagReader.isSuccessResult reads it. Called members only.
package app.bridge;

public class ResultParser {
    public static boolean parse(String result) {
        return FeatureFlagReader.isSuccessResult(result);
    }
}
