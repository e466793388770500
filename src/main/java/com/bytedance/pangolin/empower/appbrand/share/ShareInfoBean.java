/*
 * Flat, mutable copy of a ShareInfoModel, of the type that IMiniProcessCallback.share receives.
 * The constructor copies each field one to one, but takes extra and isExtraContainVideoPath from
 * the model's methods rather than its fields. toString renders all twenty fields as one string.
 */
package com.bytedance.pangolin.empower.appbrand.share;

import com.tt.miniapphost.entity.AppInfoEntity;
import com.tt.option.share.ShareInfoModel;

public class ShareInfoBean {

  public String channel;

  // 分享标题
  public String title;

  // 链接的title
  public String linkTitle;

  // 图片地址
  public String imageUrl;

  // queryString
  public String queryString;

  // 用户自定义数据
  public String extra;

  public String anchorExtra;

  // 截屏的链接
  public String snapshotUrl;

  public boolean isExtraContainVideoPath;

  // AppInfo
  public AppInfoEntity appInfo;

  public String entryPath;

  public String token;

  public String miniImageUrl;

  public String ugUrl;

  public String schema;

  public boolean withShareTicket;

  // 小游戏模板id
  public String templateId;

  // 分享desc
  public String desc;

  // 分享方式
  public String shareType;

  // 横竖屏切换处理
  public int orientation;

  /**
   * shareInfo is dereferenced at once, so it must not be null. Values are read once, so later
   * reassignments of the model's fields are not reflected here, and assigning this bean's fields
   * does not change the model.
   */
  public ShareInfoBean(ShareInfoModel shareInfo) {
    this.channel = shareInfo.channel;
    this.title = shareInfo.title;
    this.linkTitle = shareInfo.linkTitle;
    this.imageUrl = shareInfo.imageUrl;
    this.queryString = shareInfo.queryString;
    // Taken from getExtraString() rather than a field, so extra is whatever string form that
    // method returns.
    this.extra = shareInfo.getExtraString();
    this.anchorExtra = shareInfo.anchorExtra;
    this.snapshotUrl = shareInfo.snapshotUrl;
    this.isExtraContainVideoPath = shareInfo.isExtraContainVideoPath();
    // Only the reference is copied, so the bean and the model share one AppInfoEntity object.
    this.appInfo = shareInfo.appInfo;
    this.entryPath = shareInfo.entryPath;
    this.token = shareInfo.token;
    this.miniImageUrl = shareInfo.miniImageUrl;
    this.ugUrl = shareInfo.ugUrl;
    this.schema = shareInfo.schema;
    this.withShareTicket = shareInfo.withShareTicket;
    this.templateId = shareInfo.templateId;
    this.desc = shareInfo.desc;
    this.shareType = shareInfo.shareType;
    this.orientation = shareInfo.orientation;
  }

  /**
   * Prints every field verbatim, token included; a null string field prints as 'null' inside its
   * quotes.
   */
  @Override
  public String toString() {
    return "ShareInfoBean{" +
        "channel='" + channel + '\'' +
        ", title='" + title + '\'' +
        ", linkTitle='" + linkTitle + '\'' +
        ", imageUrl='" + imageUrl + '\'' +
        ", queryString='" + queryString + '\'' +
        ", extra='" + extra + '\'' +
        ", anchorExtra='" + anchorExtra + '\'' +
        ", snapshotUrl='" + snapshotUrl + '\'' +
        ", isExtraContainVideoPath=" + isExtraContainVideoPath +
        ", appInfo=" + appInfo +
        ", entryPath='" + entryPath + '\'' +
        ", token='" + token + '\'' +
        ", miniImageUrl='" + miniImageUrl + '\'' +
        ", ugUrl='" + ugUrl + '\'' +
        ", schema='" + schema + '\'' +
        ", withShareTicket=" + withShareTicket +
        ", templateId='" + templateId + '\'' +
        ", shareType='" + shareType + '\'' +
        ", desc='" + desc + '\'' +
        ", orientation=" + orientation +
        '}';
  }
}
