/*
 * Process-wide holder of the current UserInfo. setUserInfo stores the user, then pushes its userId
 * into an ad SDK's config data and the app log header. It then calls update on each registered
 * observer in the order added. Observers live in one static list.
 */
package com.bytedance.pangolin.empower.appbrand.user;

import android.text.TextUtils;

import app.bridge.FeatureFlagReader;
import ad.reward.UserInfoListener;
import app.applog.AppLogManager;

import com.bykv.vk.openvk.TTVfConfig;
import com.bykv.vk.openvk.TTVfSdk;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 用于获取当前用户信息
 */
public class UserInfoCallbackImpl implements IUserInfoCallback {

  /**
   * Created lazily by the first addUserInfoObserver and null until then, which
   * removeUserInfoObserver and setUserInfo both check.
   */
  public static List<UserInfoListener> list;

  public UserInfo userInfo;

  public static class Holder {

    public static UserInfoCallbackImpl infoCallback = new UserInfoCallbackImpl();
  }

  public static UserInfoCallbackImpl getInstance() {
    return Holder.infoCallback;
  }

  public void addUserInfoObserver(UserInfoListener listener) {
    if (list == null) {
      list = new ArrayList<>();
    }
    // Duplicates are not rejected, so a listener added twice is notified twice.
    list.add(listener);
  }

  public static void removeUserInfoObserver(UserInfoListener listener) {
    if (list != null && listener != null) {
      list.remove(listener);
    }
  }

  private UserInfoCallbackImpl() {

  }

  @Override
  public UserInfo getUserInfo() {
    return userInfo;
  }

  public void setUserInfo(UserInfo user) {
    this.userInfo = user;
    // A null user clears the stored value and passes a null uid on to the config update.
    String uid = user == null ? null : user.userId;
    updateUidConfig(uid);

    if (list != null) {
      for (UserInfoListener info : list) {
        info.update(user);
      }
    }
  }


  /**
   * 用于更新用户id
   */
  private void updateUidConfig(String uid) {
    // At most one ad config is updated; the TTAdConfig path wins when both flags are set.
    if (FeatureFlagReader.hasTTAdSdk()) {
      TTAdConfig config = new TTAdConfig.Builder().data(getData(uid)).build();
      TTAdSdk.updateAdConfig(config);
    } else {
      if (FeatureFlagReader.hasTTVfSdk()) {
        TTVfConfig.Builder builder = new TTVfConfig.Builder().data(getData(uid));
        TTVfConfig config = builder.build();
        TTVfSdk.updateAdConfig(config);
      }
    }

    //上报到AppLog中
    if (AppLogManager.isSdkPresent()) {
      HashMap<String, Object> params = new HashMap<>();
      if (!TextUtils.isEmpty(uid)) {
        params.put("external_uid", uid);
      }
      AppLogManager.INSTANCE.applog.header(params);
    }
  }

  /**
   * Builds a one-element JSON array: uid "42" gives an array holding
   * {"name":"external_uid","value":"42"}, while a null or empty uid gives "[{}]".
   */
  public static String getData(String uid){
    try
    {
      JSONArray jsonArray = new JSONArray();
      JSONObject jsonObject = new JSONObject();
      if(!TextUtils.isEmpty(uid)){
        jsonObject.put("name", "external_uid");
        jsonObject.put("value", uid);
      }
      jsonArray.put(jsonObject);
      return jsonArray.toString();
    }
    catch (Exception e){
      e.printStackTrace();
    }
    return "";
  }
}
