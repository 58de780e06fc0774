/*
 * Connects a FireTvActivity to the views of its inflated layout. The constructor finds each
 * required view by id in a source view, stores it in the activity's fields, and attaches click
 * listeners that forward taps to the activity's handler methods. Views that get a listener are
 * also kept in this object's own fields, because those are the only references unbind() has for
 * detaching them. The constructor runs first. unbind() then clears the activity's fields and
 * listeners, and it can succeed only once: a second call finds the target already null and throws.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.view.SmallOurApps;

/**
 * Implements the ButterKnife Unbinder contract, so whoever creates this binding keeps it and calls
 * unbind() when the activity's views should be released.
 */
public class FireTvActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which treats a null value here as the sign that
   * bindings were already cleared.
   */
  public FireTvActivity target;

  /**
   * Each of these View fields holds a view whose click listener must later be removed. Several
   * have no matching field in the activity, so this is the only reference to them outside the view
   * tree.
   */
  public View errorItem;

  public View menuBtn;

  public View touchpadPowerBtn;

  public View touchpadBackBtn;

  public View touchpadHomeBtn;

  public View backBtn;

  public View tempTvView;

  public View tempTouchView;

  public View tempAppView;

  public View powerBtn;

  public View okBtn;

  public View numBtn;

  public View muteBtn;

  public View homeBtn;

  public View enterBtn;

  public View backButton;

  public View layout3d;

  public View keyboardLayout;

  public View channelListLayout;

  public View programListLayout;

  /**
   * Must be called on the main thread with a source view whose hierarchy already contains every id
   * below. A missing id or a view of the wrong class makes the ButterKnife lookup throw, with the
   * quoted field or method name in the message, so the layout and this binding must change
   * together.
   */
  @UiThread
  public FireTvActivity_ViewBinding(FireTvActivity target, View source) {
    this.target = target;

    // Reused for every view that needs a listener. Each lookup overwrites the previous value, so
    // the view is copied into its own field right after it is found.
    View view;
    // Plain typed lookups: these views are only stored in the activity and get no listener, so
    // unbind() only has to null their activity fields.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvConnectStatus = Utils.findRequiredViewAsType(source, R.id.iv_connect_status, "field 'mIvConnectStatus'", ImageView.class);
    target.mIvBgTv = Utils.findRequiredViewAsType(source, R.id.iv_bg_tv, "field 'mIvBgTv'", ImageView.class);
    target.mIvTvWhite = Utils.findRequiredViewAsType(source, R.id.iv_tv_white, "field 'mIvTvWhite'", ImageView.class);
    target.mTvTv = Utils.findRequiredViewAsType(source, R.id.tv_tv, "field 'mTvTv'", TextView.class);
    target.mIvTvBlue = Utils.findRequiredViewAsType(source, R.id.iv_tv_blue, "field 'mIvTvBlue'", ImageView.class);
    target.mIvBgTouch = Utils.findRequiredViewAsType(source, R.id.iv_bg_touch, "field 'mIvBgTouch'", ImageView.class);
    target.mIvTouchWhite = Utils.findRequiredViewAsType(source, R.id.iv_touch_white, "field 'mIvTouchWhite'", ImageView.class);
    target.mTvTouch = Utils.findRequiredViewAsType(source, R.id.tv_touch, "field 'mTvTouch'", TextView.class);
    target.mIvTouchBlue = Utils.findRequiredViewAsType(source, R.id.iv_touch_blue, "field 'mIvTouchBlue'", ImageView.class);
    target.mIvBgApp = Utils.findRequiredViewAsType(source, R.id.iv_bg_app, "field 'mIvBgApp'", ImageView.class);
    target.mIvAppWhite = Utils.findRequiredViewAsType(source, R.id.iv_app_white, "field 'mIvAppWhite'", ImageView.class);
    target.mTvApp = Utils.findRequiredViewAsType(source, R.id.tv_app, "field 'mTvApp'", TextView.class);
    target.mIvAppBlue = Utils.findRequiredViewAsType(source, R.id.iv_app_blue, "field 'mIvAppBlue'", ImageView.class);
    target.mIvDir = Utils.findRequiredViewAsType(source, R.id.iv_dir, "field 'mIvDir'", ImageView.class);
    // Direction, channel and volume parts are kept as plain View because they are stored without a
    // narrower type, so findRequiredView makes no class check for them.
    target.mDirUp = Utils.findRequiredView(source, R.id.dir_up, "field 'mDirUp'");
    target.mDirLeft = Utils.findRequiredView(source, R.id.dir_left, "field 'mDirLeft'");
    target.mDirRight = Utils.findRequiredView(source, R.id.dir_right, "field 'mDirRight'");
    target.mDirDown = Utils.findRequiredView(source, R.id.dir_down, "field 'mDirDown'");
    target.mIbChUpDown = Utils.findRequiredViewAsType(source, R.id.ib_ch_up_down, "field 'mIbChUpDown'", ImageButton.class);
    target.mChUp = Utils.findRequiredView(source, R.id.ch_up, "field 'mChUp'");
    target.mChDown = Utils.findRequiredView(source, R.id.ch_down, "field 'mChDown'");
    target.mIvVol = Utils.findRequiredViewAsType(source, R.id.iv_vol, "field 'mIvVol'", ImageButton.class);
    target.mVolUp = Utils.findRequiredView(source, R.id.vol_up, "field 'mVolUp'");
    target.mVolDown = Utils.findRequiredView(source, R.id.vol_down, "field 'mVolDown'");
    target.mClTv = Utils.findRequiredViewAsType(source, R.id.cl_tv, "field 'mClTv'", ConstraintLayout.class);
    target.mIvTouchPad = Utils.findRequiredViewAsType(source, R.id.iv_touch_pad, "field 'mIvTouchPad'", ImageView.class);
    target.mClTouch = Utils.findRequiredViewAsType(source, R.id.cl_touch, "field 'mClTouch'", ConstraintLayout.class);
    target.mClAppEmpty = Utils.findRequiredViewAsType(source, R.id.cl_app_empty, "field 'mClAppEmpty'", ConstraintLayout.class);
    target.mClApp = Utils.findRequiredViewAsType(source, R.id.cl_app, "field 'mClApp'", ConstraintLayout.class);
    target.mAdMask = Utils.findRequiredView(source, R.id.ad_mask, "field 'mAdMask'");
    // The error item is looked up untyped first, so the same instance can be cast into the
    // activity's ConstraintLayout field and also kept in errorItem for listener removal.
    view = Utils.findRequiredView(source, R.id.error_item, "field 'mErrorItem' and method 'onViewClicked'");
    target.mErrorItem = Utils.castView(view, R.id.error_item, "field 'mErrorItem'", ConstraintLayout.class);
    errorItem = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click from any
    // debounced listener is still within the same main-thread frame, so rapid taps across these
    // buttons yield one callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other listeners, this one calls the no-argument onViewClicked, so the handler
        // for the error item receives no view.
        target.onViewClicked();
      }
    });
    target.mTvFail = Utils.findRequiredViewAsType(source, R.id.tv_fail, "field 'mTvFail'", TextView.class);
    // Looked up by the id iv_input even though the activity field is mMenuBtn. The lookup uses
    // only the layout id, so renaming the field does not change which view is found.
    view = Utils.findRequiredView(source, R.id.iv_input, "field 'mMenuBtn' and method 'onViewClicked'");
    target.mMenuBtn = Utils.castView(view, R.id.iv_input, "field 'mMenuBtn'", ImageButton.class);
    menuBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view as p0, which is the only way onViewClicked(View) can tell which
        // of the many views routed to it was tapped.
        target.onViewClicked(p0);
      }
    });
    target.mMenuTip = Utils.findRequiredViewAsType(source, R.id.tv_input_underline, "field 'mMenuTip'", TextView.class);
    // The view with this id must be a SmallOurApps in the layout; any other class fails the type
    // check during binding.
    target.mSmallOurApps = Utils.findRequiredViewAsType(source, R.id.small_ad_lg, "field 'mSmallOurApps'", SmallOurApps.class);
    target.mAdLoading = Utils.findRequiredViewAsType(source, R.id.cl_lg_ad_loading, "field 'mAdLoading'", ConstraintLayout.class);
    target.mTouchChBgSwitch = Utils.findRequiredViewAsType(source, R.id.iv_touchpad_ch_bg, "field 'mTouchChBgSwitch'", ImageView.class);
    target.mTouchChBgTop = Utils.findRequiredView(source, R.id.v_touchpad_ch_bg, "field 'mTouchChBgTop'");
    target.mTouchChUp = Utils.findRequiredViewAsType(source, R.id.iv_touchpad_ch_up, "field 'mTouchChUp'", ImageView.class);
    target.mTouchChDown = Utils.findRequiredViewAsType(source, R.id.iv_touchpad_ch_down, "field 'mTouchChDown'", ImageView.class);
    target.mTouchVolBgSwitch = Utils.findRequiredViewAsType(source, R.id.iv_touchpad_vol_bg, "field 'mTouchVolBgSwitch'", ImageView.class);
    target.mTouchVolBgTop = Utils.findRequiredView(source, R.id.v_touchpad_vol_bg, "field 'mTouchVolBgTop'");
    target.mTouchVolUp = Utils.findRequiredViewAsType(source, R.id.iv_touchpad_vol_up, "field 'mTouchVolUp'", ImageView.class);
    target.mTouchVolDown = Utils.findRequiredViewAsType(source, R.id.iv_touchpad_vol_down, "field 'mTouchVolDown'", ImageView.class);
    // The touchpad power, back and home buttons have no activity field and are reachable only
    // through the listener fields here. Each one forwards the tapped view to touchpadBtnClick, so
    // one handler serves all three.
    view = Utils.findRequiredView(source, R.id.iv_touchpad_power, "method 'touchpadBtnClick'");
    touchpadPowerBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.touchpadBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_touchpad_back, "method 'touchpadBtnClick'");
    touchpadBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.touchpadBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_touchpad_home, "method 'touchpadBtnClick'");
    touchpadHomeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.touchpadBtnClick(p0);
      }
    });
    // From here on, every bound view forwards to onViewClicked(View). iv_back and ib_back are
    // separate ids, and each has its own listener that unbind() detaches separately.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // temp_tv, temp_touch and temp_app are not written into the activity. A handler that needs one
    // of them has to use the p0 argument.
    view = Utils.findRequiredView(source, R.id.temp_tv, "method 'onViewClicked'");
    tempTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.temp_touch, "method 'onViewClicked'");
    tempTouchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.temp_app, "method 'onViewClicked'");
    tempAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_power, "method 'onViewClicked'");
    powerBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ok, "method 'onViewClicked'");
    okBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_num, "method 'onViewClicked'");
    numBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mute, "method 'onViewClicked'");
    muteBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home, "method 'onViewClicked'");
    homeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_enter, "method 'onViewClicked'");
    enterBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    backButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_3d, ll_keyboard, ll_channel_list and ll_program_list are bound the same way. Adding
    // another clickable id means adding a field, a lookup with a listener here, and the matching
    // removal in unbind().
    view = Utils.findRequiredView(source, R.id.ll_3d, "method 'onViewClicked'");
    layout3d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_keyboard, "method 'onViewClicked'");
    keyboardLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_channel_list, "method 'onViewClicked'");
    channelListLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_program_list, "method 'onViewClicked'");
    programListLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the method clear this.target before resetting fields, so a
    // repeat call is rejected even if a later step throws.
    FireTvActivity target = this.target;
    // A second unbind() ends here, because the first one set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every activity field lets the activity drop its hold on the view hierarchy.
    // Activity code that runs after unbind() will see null in each of these fields.
    target.mTvTitle = null;
    target.mIvConnectStatus = null;
    target.mIvBgTv = null;
    target.mIvTvWhite = null;
    target.mTvTv = null;
    target.mIvTvBlue = null;
    target.mIvBgTouch = null;
    target.mIvTouchWhite = null;
    target.mTvTouch = null;
    target.mIvTouchBlue = null;
    target.mIvBgApp = null;
    target.mIvAppWhite = null;
    target.mTvApp = null;
    target.mIvAppBlue = null;
    target.mIvDir = null;
    target.mDirUp = null;
    target.mDirLeft = null;
    target.mDirRight = null;
    target.mDirDown = null;
    target.mIbChUpDown = null;
    target.mChUp = null;
    target.mChDown = null;
    target.mIvVol = null;
    target.mVolUp = null;
    target.mVolDown = null;
    target.mClTv = null;
    target.mIvTouchPad = null;
    target.mClTouch = null;
    target.mClAppEmpty = null;
    target.mClApp = null;
    target.mAdMask = null;
    target.mErrorItem = null;
    target.mTvFail = null;
    target.mMenuBtn = null;
    target.mMenuTip = null;
    target.mSmallOurApps = null;
    target.mAdLoading = null;
    target.mTouchChBgSwitch = null;
    target.mTouchChBgTop = null;
    target.mTouchChUp = null;
    target.mTouchChDown = null;
    target.mTouchVolBgSwitch = null;
    target.mTouchVolBgTop = null;
    target.mTouchVolUp = null;
    target.mTouchVolDown = null;

    // Each listener is an anonymous class that captured target, so a view that outlives the
    // activity would keep the activity reachable. Setting the listener to null breaks that link
    // before the field itself is cleared.
    errorItem.setOnClickListener(null);
    errorItem = null;
    menuBtn.setOnClickListener(null);
    menuBtn = null;
    touchpadPowerBtn.setOnClickListener(null);
    touchpadPowerBtn = null;
    touchpadBackBtn.setOnClickListener(null);
    touchpadBackBtn = null;
    touchpadHomeBtn.setOnClickListener(null);
    touchpadHomeBtn = null;
    backBtn.setOnClickListener(null);
    backBtn = null;
    tempTvView.setOnClickListener(null);
    tempTvView = null;
    tempTouchView.setOnClickListener(null);
    tempTouchView = null;
    tempAppView.setOnClickListener(null);
    tempAppView = null;
    powerBtn.setOnClickListener(null);
    powerBtn = null;
    okBtn.setOnClickListener(null);
    okBtn = null;
    numBtn.setOnClickListener(null);
    numBtn = null;
    muteBtn.setOnClickListener(null);
    muteBtn = null;
    homeBtn.setOnClickListener(null);
    homeBtn = null;
    enterBtn.setOnClickListener(null);
    enterBtn = null;
    backButton.setOnClickListener(null);
    backButton = null;
    layout3d.setOnClickListener(null);
    layout3d = null;
    keyboardLayout.setOnClickListener(null);
    keyboardLayout = null;
    channelListLayout.setOnClickListener(null);
    channelListLayout = null;
    // This removal must mirror the constructor. A view that was given a listener but is not
    // cleared here would keep that listener and the activity it captured.
    programListLayout.setOnClickListener(null);
    programListLayout = null;
  }
}
