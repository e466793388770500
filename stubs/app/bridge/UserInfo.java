// Stand-in for the mini-app runtime's host user: id and login state. Called members only.
package app.bridge;

public class UserInfo {
    public String uid;
    public Boolean isLogin;
}
