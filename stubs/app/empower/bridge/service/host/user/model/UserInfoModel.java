// Stand-in for the mini-game empower runtime: the user record a host user service answers. Called members only.
package app.empower.bridge.service.host.user.model;

public class UserInfoModel {
    public String avatarUrl;
    public String nickName;
    public String gender;
    public String language;
    public String country;
    public boolean isLogin;
    public String userId;
    public String secUID;
    public String sessionId;
    public boolean isVerified;
    public String authInfo;
    public org.json.JSONObject extraData;
    public String extraInfo;
}
