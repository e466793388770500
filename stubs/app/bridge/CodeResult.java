// Stand-in for the mini-app runtime's result with a code and data. Called members only.
package app.bridge;

public interface CodeResult {
    Object getData();

    int getCode();
}
