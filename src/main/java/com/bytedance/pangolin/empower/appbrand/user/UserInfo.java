/*
 * Serializable, mutable holder for the user's profile and session fields, stored by
 * UserInfoCallbackImpl and handed to its observers.
 */
package com.bytedance.pangolin.empower.appbrand.user;

import java.io.Serializable;

public class UserInfo implements Serializable {

  /**
   * 用户头像路径
   */
  public String avatarUrl;
  /**
   * 用户昵称
   */
  public String nickName;
  /**
   * 用户性别
   */
  public String gender;
  /**
   * 用户当前设置的语言
   */
  public String language;
  /**
   * 用户所在国家
   */
  public String country;

  /**
   * 是否登录
   */
  public boolean isLogin;

  /**
   * 用户userId
   */
  public String userId;

  /**
   * 用户 sec_uid
   */
  public String secUID;

  /**
   * 用户 sessionID
   */
  public String sessionId;

  /**
   * isVerified and authInfo appear in toString but are not among the fields UserInfoHandler sends
   * across processes.
   */
  public boolean isVerified;

  public String authInfo;

  /**
   * Prints all eleven fields, sessionId included, with string values in single quotes.
   */
  @Override
  public String toString() {
    return "UserInfo{" +
        "avatarUrl='" + avatarUrl + '\'' +
        ", nickName='" + nickName + '\'' +
        ", gender='" + gender + '\'' +
        ", language='" + language + '\'' +
        ", country='" + country + '\'' +
        ", isLogin=" + isLogin +
        ", userId='" + userId + '\'' +
        ", secUID='" + secUID + '\'' +
        ", sessionId='" + sessionId + '\'' +
        ", isVerified=" + isVerified +
        ", authInfo='" + authInfo + '\'' +
        '}';
  }
}
