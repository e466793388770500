/*
 * Forwards each share outcome, with its channel, unchanged to a ShareEventCallback; when that
 * callback is null, events are dropped.
 */
package com.bytedance.pangolin.empower.appbrand.share;

import app.mini.host.share.ShareEventCallback;

public class ShareEventListenerAdapter implements ShareEventListener {

  /**
   * Public and read on every call, so replacing it redirects later events.
   */
  public ShareEventCallback listener;

  public ShareEventListenerAdapter(ShareEventCallback listener) {
    this.listener = listener;
  }

  @Override
  public void onSuccess(String channel) {
    if (listener != null) {
      listener.onSuccess(channel);
    }
  }

  @Override
  public void onFail(String channel) {
    if (listener != null) {
      listener.onFail(channel);
    }
  }

  @Override
  public void onCancel(String channel) {
    if (listener != null) {
      listener.onCancel(channel);
    }
  }
}
