// Stand-in for the mini-game empower runtime: the host service that answers the signed-in user. Called members only.
package app.empower.bridge.service.host.user;

public interface UserInfoService {
    app.empower.bridge.service.host.user.model.UserInfoModel getUserInfo();
}
