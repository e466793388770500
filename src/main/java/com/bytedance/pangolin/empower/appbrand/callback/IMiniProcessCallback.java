/*
 * Host-side hooks that the mini-app process calls for sharing, the share dialog, login, image
 * preview and image loading. Share and login each pair a method that takes an Activity with a
 * handle*Result method that receives a request code, result code and data Intent.
 */
package com.bytedance.pangolin.empower.appbrand.callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.mini.image.ImageRequest;

import com.bytedance.pangolin.empower.appbrand.share.ShareDialogListener;
import com.bytedance.pangolin.empower.appbrand.share.ShareEventListener;
import com.bytedance.pangolin.empower.appbrand.share.ShareInfoBean;

import java.util.HashMap;
import java.util.List;

public interface IMiniProcessCallback {

  /**
   * 分享
   */
  boolean share(Activity activity, ShareInfoBean info, ShareEventListener listener);

  /**
   * Share-side counterpart of handleActivityLoginResult, given the arguments of an activity
   * result.
   */
  boolean handleActivityShareResult(int requestCode, int resultCode, Intent data);

  /**
   * 弹出分享小窗
   */
  void showShareDialog(Activity activity, ShareDialogListener listener);

  /**
   * 登陆
   */
  boolean openLoginActivity(Activity activity, HashMap<String, Object> params);

  /**
   * 登陆回调
   */
  boolean handleActivityLoginResult(int requestCode, int resultCode, Intent data);

  /**
   * open appbrand 图片预览
   */
  boolean startImagePreviewActivity(Activity activity, String content,
      List<String> imgs, int pos);

  /**
   * image loader加载图片接口
   */
  void loadImage(Context context, ImageRequest request);

}
