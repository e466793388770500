/*
 * Bridges share-dialog events to the ShareHandler held by a ShareDialogCallbackImpl. A cancel is
 * forwarded as onCancelled. A channel click either reposts a retry for a share already underway,
 * or records the click and stores the new channel. It then schedules a delayed task on the main
 * handler and starts the share now, or parks it while the image is still downloading.
 */
package com.bytedance.pangolin.empower.appbrand.share;

import android.text.TextUtils;

import app.game.bridge.ShareRecord;
import app.mini.api.ctrl.ImageDownloadCallback;
import app.mini.api.ctrl.ShareDelayedTask;
import app.mini.api.ctrl.ShareDialogCallbackImpl;
import app.api.ctrl.ShareHandler;
import app.mini.api.ctrl.ShareRetryTask;
import app.mini.api.ctrl.ShareTimeoutRunnable;
import app.mini.host.share.ShareDialogCallback;

import com.tt.miniapphost.AppbrandContext;
import com.tt.miniapphost.util.TimeMeter;

import java.util.concurrent.atomic.AtomicBoolean;

public class ShareDialogListenerAdapter implements ShareDialogListener {

  /**
   * Both methods cast this to ShareDialogCallbackImpl, so any other ShareDialogCallback
   * implementation fails with ClassCastException. A null listener makes both methods no-ops.
   */
  public ShareDialogCallback mListener;

  public ShareDialogListenerAdapter(
      ShareDialogCallback listener) {
    mListener = listener;
  }

  @Override
  public void onCancel() {
    if (mListener != null) {
      ((ShareDialogCallbackImpl) mListener).shareHandler.onCancelled();
    }
  }

  @Override
  public void onItemClick(String channelName, boolean isIcon) {
    if (mListener != null) {
      ShareDialogCallbackImpl callback = (ShareDialogCallbackImpl) mListener;
      // 与上次选择相同且仍在进行中时，只投递重试任务
      if (TextUtils.equals(channelName, callback.shareHandler.shareInfo.shareType)
          && callback.shareHandler.isIcon == isIcon) {
        AtomicBoolean isSharing = callback.shareHandler.shareInProgress;
        if (isSharing != null && isSharing.get()) {
          AppbrandContext.mainHandler.post(new ShareRetryTask(callback));
          return;
        }
      }
      // The click time is stamped first so that record.clickTime matches handler.startTime.
      callback.shareHandler.startTime = TimeMeter.currentMillis();
      ShareRecord record = callback.shareHandler.shareRecord;
      String source = ShareHandler.sharePosition;
      long clickTime = callback.shareHandler.startTime;
      boolean shareEnabled = callback.shareHandler.isShareEnabled();
      record.channel = channelName;
      record.source = source;
      record.clickTime = clickTime;
      record.shareEnabled = shareEnabled;
      // Written only after the duplicate check above, so the next click is compared against this
      // choice.
      callback.shareHandler.shareInfo.shareType = channelName;
      callback.shareHandler.isIcon = isIcon;
      // Posted in both branches below, one second after the click.
      AppbrandContext.mainHandler.postDelayed(new ShareDelayedTask(callback), 1000L);
      // 图片仍在加载时先挂起，超时后再处理
      AtomicBoolean isImageLoading = callback.shareHandler.imageDownloading;
      if (isImageLoading != null && isImageLoading.get()) {
        // The pending task is parked on the handler while ShareTimeoutRunnable is queued six
        // seconds out.
        callback.shareHandler.pendingTask = new ImageDownloadCallback(callback);
        AppbrandContext.mainHandler.postDelayed(
            new ShareTimeoutRunnable(callback.shareHandler), 6000L);
      } else {
        ShareHandler.shareWhenReady(callback.shareHandler);
      }
    }
  }
}
