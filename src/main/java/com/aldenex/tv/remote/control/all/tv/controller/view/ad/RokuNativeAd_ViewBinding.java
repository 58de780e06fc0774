/*
 * Assigns RokuNativeAd's five annotated view fields by id from a source view, and clears them
 * again on unbind, which can happen only once per binding.
 */
package com.aldenex.tv.remote.control.all.tv.controller.view.ad;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.tv.remote.control.all.tv.controller.R;

public class RokuNativeAd_ViewBinding implements Unbinder {
  public RokuNativeAd target;

  @UiThread
  public RokuNativeAd_ViewBinding(RokuNativeAd target, View source) {
    this.target = target;

    // findRequiredView throws when an id is missing from source, naming the field in its message.
    target.mViewMedia = Utils.findRequiredView(source, R.id.view_media, "field 'mViewMedia'");
    target.mViewIcon = Utils.findRequiredView(source, R.id.view_icon, "field 'mViewIcon'");
    target.mViewHeadline = Utils.findRequiredView(source, R.id.view_headline, "field 'mViewHeadline'");
    target.mViewBody = Utils.findRequiredView(source, R.id.view_body, "field 'mViewBody'");
    target.mViewDownload = Utils.findRequiredView(source, R.id.view_download, "field 'mViewDownload'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RokuNativeAd target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // view.
    this.target = null;

    target.mViewMedia = null;
    target.mViewIcon = null;
    target.mViewHeadline = null;
    target.mViewBody = null;
    target.mViewDownload = null;
  }
}
