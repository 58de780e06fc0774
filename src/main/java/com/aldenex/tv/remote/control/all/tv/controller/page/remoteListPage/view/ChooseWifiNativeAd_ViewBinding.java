/*
 * Assigns and clears the five placeholder View fields of a ChooseWifiNativeAd on behalf of
 * ButterKnife.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.tv.remote.control.all.tv.controller.R;

public class ChooseWifiNativeAd_ViewBinding implements Unbinder {
  public ChooseWifiNativeAd target;

  @UiThread
  public ChooseWifiNativeAd_ViewBinding(ChooseWifiNativeAd target, View source) {
    this.target = target;

    // findRequiredView throws instead of returning null when an id is absent; the quoted field
    // names appear in that error.
    target.mViewMedia = Utils.findRequiredView(source, R.id.view_media, "field 'mViewMedia'");
    target.mViewIcon = Utils.findRequiredView(source, R.id.view_icon, "field 'mViewIcon'");
    target.mViewHeadline = Utils.findRequiredView(source, R.id.view_headline, "field 'mViewHeadline'");
    target.mViewBody = Utils.findRequiredView(source, R.id.view_body, "field 'mViewBody'");
    target.mViewDownload = Utils.findRequiredView(source, R.id.view_download, "field 'mViewDownload'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseWifiNativeAd target = this.target;
    // The target is cleared before the fields are, so a second unbind fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewMedia = null;
    target.mViewIcon = null;
    target.mViewHeadline = null;
    target.mViewBody = null;
    target.mViewDownload = null;
  }
}
