/*
 * Connects the activity to its layout for ButterKnife. The constructor looks up each required view
 * by id and stores it in the matching activity field. It also sends taps on the back, refresh,
 * set-IP-later and enter-IP views to onViewClicked through debouncing listeners. The clickable
 * views are kept here so that unbind can detach their listeners, and unbind clears every view
 * field on the activity. unbind may run only once.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.view.ChooseWifiNativeAd;

public class TclReSearchActivity_ViewBinding implements Unbinder {
  public TclReSearchActivity target;

  /**
   * Held only so that unbind can remove the click listeners set in the constructor.
   */
  public View backView;
  public View refreshView;
  public View setIpLaterView;
  /**
   * The enter-IP view has no activity field, so this is the only reference kept to it.
   */
  public View enterIpView;

  @UiThread
  public TclReSearchActivity_ViewBinding(TclReSearchActivity target, View source) {
    this.target = target;

    // findRequiredView fails with the given description if the id is missing from the layout, so
    // the error names the affected field and method.
    View backButton = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(backButton, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    backView = backButton;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap on close does not
    // run onViewClicked twice in a row.
    backButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.mIvNoFound = Utils.findRequiredViewAsType(source, R.id.iv_no_found, "field 'mIvNoFound'", ImageView.class);
    target.mTvStatusTip = Utils.findRequiredViewAsType(source, R.id.tv_status_tip, "field 'mTvStatusTip'", TextView.class);
    target.mTvSamsungNoDeviceEnterIp = Utils.findRequiredViewAsType(source, R.id.tv_samsung_no_device_enter_ip, "field 'mTvSamsungNoDeviceEnterIp'", TextView.class);

    View refreshButton = Utils.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh' and method 'onViewClicked'");
    target.mTvRefresh = Utils.castView(refreshButton, R.id.tv_refresh, "field 'mTvRefresh'", ImageView.class);
    refreshView = refreshButton;
    refreshButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    View setIpLaterButton = Utils.findRequiredView(source, R.id.tv_set_ip_later, "field 'mTvSetIpLater' and method 'onViewClicked'");
    target.mTvSetIpLater = Utils.castView(setIpLaterButton, R.id.tv_set_ip_later, "field 'mTvSetIpLater'", TextView.class);
    setIpLaterView = setIpLaterButton;
    setIpLaterButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });

    target.mNsEmpty = Utils.findRequiredViewAsType(source, R.id.ns_empty, "field 'mNsEmpty'", NestedScrollView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'mRecyclerView'", RecyclerView.class);
    target.mNsDevice = Utils.findRequiredViewAsType(source, R.id.ns_device, "field 'mNsDevice'", NestedScrollView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LottieAnimationView.class);
    target.mNativeAd = Utils.findRequiredViewAsType(source, R.id.ad_choose_wifi, "field 'mNativeAd'", ChooseWifiNativeAd.class);
    target.mClEmpty = Utils.findRequiredViewAsType(source, R.id.cl_empty, "field 'mClEmpty'", ConstraintLayout.class);
    target.mClDevice = Utils.findRequiredViewAsType(source, R.id.cl_device, "field 'mClDevice'", ConstraintLayout.class);

    // Enter-IP is bound only for its click, which is why the description names just the method.
    View enterIpButton = Utils.findRequiredView(source, R.id.tv_enter_ip, "method 'onViewClicked'");
    enterIpView = enterIpButton;
    enterIpButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TclReSearchActivity target = this.target;
    // A second call throws, because the first call sets target to null just below.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Drops the activity's references to every bound view.
    target.mIvBack = null;
    target.mIvNoFound = null;
    target.mTvStatusTip = null;
    target.mTvSamsungNoDeviceEnterIp = null;
    target.mTvRefresh = null;
    target.mTvSetIpLater = null;
    target.mNsEmpty = null;
    target.mRecyclerView = null;
    target.mNsDevice = null;
    target.mLoading = null;
    target.mNativeAd = null;
    target.mClEmpty = null;
    target.mClDevice = null;

    // Each listener is cleared before its view reference is dropped, because the listeners reach
    // the activity through the captured target.
    backView.setOnClickListener(null);
    backView = null;

    refreshView.setOnClickListener(null);
    refreshView = null;

    setIpLaterView.setOnClickListener(null);
    setIpLaterView = null;

    enterIpView.setOnClickListener(null);
    enterIpView = null;
  }
}
