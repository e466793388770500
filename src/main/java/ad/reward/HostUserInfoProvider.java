/*
 * Converts the SDK's current UserInfo into the bridge's UserInfoModel. Each call builds a new
 * model, copies the eleven matching fields one by one, and sets extraData to null and extraInfo to
 * an empty string.
 */
package ad.reward;

import app.empower.bridge.service.host.user.UserInfoService;
import app.empower.bridge.service.host.user.model.UserInfoModel;

import com.bytedance.pangolin.empower.appbrand.user.UserInfo;
import com.bytedance.pangolin.empower.appbrand.user.UserInfoCallbackImpl;

public class HostUserInfoProvider implements UserInfoService {
    @Override
    public UserInfoModel getUserInfo() {
        // Read from the singleton on every call rather than cached in this provider.
        UserInfo userInfo = UserInfoCallbackImpl.getInstance().getUserInfo();
        UserInfoModel userInfoModel = new UserInfoModel();

        userInfoModel.avatarUrl = userInfo.avatarUrl;
        userInfoModel.nickName = userInfo.nickName;
        userInfoModel.gender = userInfo.gender;
        userInfoModel.language = userInfo.language;
        userInfoModel.country = userInfo.country;
        userInfoModel.isLogin = userInfo.isLogin;
        userInfoModel.userId = userInfo.userId;
        userInfoModel.secUID = userInfo.secUID;
        userInfoModel.sessionId = userInfo.sessionId;
        userInfoModel.isVerified = userInfo.isVerified;
        userInfoModel.authInfo = userInfo.authInfo;
        userInfoModel.extraData = null;
        userInfoModel.extraInfo = "";

        return userInfoModel;
    }
}
