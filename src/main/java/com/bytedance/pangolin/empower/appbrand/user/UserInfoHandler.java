/*
 * Answers the cross-process request of type "getUserInfo" from a cached UserInfo that the shared
 * UserInfoCallbackImpl pushes in through update.
 */
package com.bytedance.pangolin.empower.appbrand.user;

import ad.reward.LogUtils;
import ad.reward.UserInfoListener;
import app.mini.process.cross.handler.CrossProcessAction;

import com.tt.miniapphost.process.data.CrossProcessDataEntity;

public class UserInfoHandler implements CrossProcessAction, UserInfoListener {

  public static final String TAG = "UserInfoHandler";

  /**
   * Registration happens here, so only users set after construction are seen; until then userInfo
   * stays null.
   */
  public UserInfoHandler(){
    UserInfoCallbackImpl infoCallback = (UserInfoCallbackImpl)UserInfoCallbackImpl.getInstance();
    infoCallback.addUserInfoObserver(this);
  }

  public UserInfo userInfo;

  @Override
  public String getType() {
    return "getUserInfo";
  }

  @Override
  public CrossProcessDataEntity action(CrossProcessDataEntity data) {
    // Null both before the first update and after setUserInfo(null), and the reply is then null.
    if(userInfo == null){
      return null;
    }

    LogUtils.log("tma_empower_game", "userInfo: isLogin=" + userInfo.isLogin);
    CrossProcessDataEntity.a builder = new CrossProcessDataEntity.a();
    builder.a("avatarUrl", userInfo.avatarUrl);
    builder.a("nickName", userInfo.nickName);
    builder.a("gender", userInfo.gender);
    builder.a("language", userInfo.language);
    builder.a("country", userInfo.country);
    builder.a("isLogin", userInfo.isLogin);
    builder.a("userId", userInfo.userId);
    // Sent under "sec_uid", unlike its field name; isVerified and authInfo are not sent.
    builder.a("sec_uid", userInfo.secUID);
    builder.a("sessionId", userInfo.sessionId);
    return builder.a();
  }

  @Override
  public void update(UserInfo userInfo) {
    this.userInfo = userInfo;
    LogUtils.log("tma_empower_game", "userInfo:" + "更新");
  }
}
