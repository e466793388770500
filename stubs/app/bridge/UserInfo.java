// Stand-in for the mini-app runtime's host user: id, login and verified state. Called members only.
package app.bridge;

public class UserInfo {
    public String uid;
    public Boolean isLogin;
    public boolean isVerified;
}
