// Stand-in for the host's sign-in state: this host has no sign-in service, so no user is signed in
// (only test code sets one). Called members only.
package app.bridge;

public class LoginManager {
    public static class Holder {
        public static final LoginManager INSTANCE = new LoginManager();
    }

    public volatile boolean login;

    public boolean isLogin() {
        return login;
    }
}
