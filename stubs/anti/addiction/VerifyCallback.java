// Stand-in for the mini-app runtime's real-name verify answer. Called members only.
package anti.addiction;

public interface VerifyCallback {
    void showMessage(String message);
}
