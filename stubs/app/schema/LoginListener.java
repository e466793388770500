// Stand-in for the mini-app runtime's host-login listener. Called members only.
package app.schema;

public interface LoginListener {
    void onLoginTriggered(String from);

    void onLoginSuccess();

    void onLoginFail();

    void onLoginBackground();

    void onLoginUnsupported();
}
