/*
 * Connects IrUniRemoteActivity to its layout. The constructor looks up each bound id in source and
 * stores the view in the activity's field. It also gives each view named in click's @OnClick list
 * a ButtonClickListener built with the activity and its own code. Those clickable views are kept
 * in this object's fields as well, so unbind can later detach their listeners. unbind may run only
 * once per binding: it clears the activity fields first, then removes the listeners and drops the
 * saved views.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.tv.remote.control.all.tv.controller.ButtonClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.view.SmallOurApps;

public class IrUniRemoteActivity_ViewBinding implements Unbinder {
  public IrUniRemoteActivity target;

  public View powerView;

  public View menuView;

  public View muteView;

  public View numberView;

  public View indexView;

  public View chListView;

  public View exitView;

  public View aView;

  public View bView;

  public View cView;

  public View dView;

  public View backView;

  public View subEnterView;

  @UiThread
  public IrUniRemoteActivity_ViewBinding(final IrUniRemoteActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_uni_title, "field 'mTitle'", TextView.class);
    target.mCrossBg = Utils.findRequiredView(source, R.id.v_uni_cross_bg, "field 'mCrossBg'");
    target.mVolBg = Utils.findRequiredView(source, R.id.v_uni_vol_bg, "field 'mVolBg'");
    target.mChBg = Utils.findRequiredView(source, R.id.v_uni_ch_bg, "field 'mChBg'");
    // A view with both a field and a click handler is looked up once through view, cast into its
    // field, saved for unbind and given a listener, in that order.
    view = Utils.findRequiredView(source, R.id.aiv_uni_power, "field 'mPower' and method 'click'");
    target.mPower = Utils.castView(view, R.id.aiv_uni_power, "field 'mPower'", AppCompatImageView.class);
    powerView = view;
    // Listener codes are 4 to 12 for power through B, 0 and 1 for C and D, and 2 and 3 for back
    // and img_sub_enter. The thirteen views therefore use each value from 0 to 12 exactly once.
    view.setOnClickListener(new ButtonClickListener(target,4));
    view = Utils.findRequiredView(source, R.id.aiv_uni_menu, "field 'mMenu' and method 'click'");
    target.mMenu = Utils.castView(view, R.id.aiv_uni_menu, "field 'mMenu'", AppCompatImageView.class);
    menuView = view;
    view.setOnClickListener(new ButtonClickListener(target,5));
    view = Utils.findRequiredView(source, R.id.aiv_uni_mute, "field 'mMute' and method 'click'");
    target.mMute = Utils.castView(view, R.id.aiv_uni_mute, "field 'mMute'", AppCompatImageView.class);
    muteView = view;
    view.setOnClickListener(new ButtonClickListener(target,6));
    view = Utils.findRequiredView(source, R.id.aiv_uni_number, "field 'mNumber' and method 'click'");
    target.mNumber = Utils.castView(view, R.id.aiv_uni_number, "field 'mNumber'", AppCompatImageView.class);
    numberView = view;
    view.setOnClickListener(new ButtonClickListener(target,7));
    view = Utils.findRequiredView(source, R.id.aiv_uni_index, "field 'mIndex' and method 'click'");
    target.mIndex = Utils.castView(view, R.id.aiv_uni_index, "field 'mIndex'", AppCompatImageView.class);
    indexView = view;
    view.setOnClickListener(new ButtonClickListener(target,8));
    view = Utils.findRequiredView(source, R.id.aiv_uni_ch_list, "field 'mChList' and method 'click'");
    target.mChList = Utils.castView(view, R.id.aiv_uni_ch_list, "field 'mChList'", AppCompatImageView.class);
    chListView = view;
    view.setOnClickListener(new ButtonClickListener(target,9));
    view = Utils.findRequiredView(source, R.id.aiv_uni_exit, "field 'mExit' and method 'click'");
    target.mExit = Utils.castView(view, R.id.aiv_uni_exit, "field 'mExit'", AppCompatImageView.class);
    exitView = view;
    view.setOnClickListener(new ButtonClickListener(target,10));
    view = Utils.findRequiredView(source, R.id.atv_uni_a, "field 'mA' and method 'click'");
    target.mA = Utils.castView(view, R.id.atv_uni_a, "field 'mA'", AppCompatImageView.class);
    aView = view;
    view.setOnClickListener(new ButtonClickListener(target,11));
    view = Utils.findRequiredView(source, R.id.atv_uni_b, "field 'mB' and method 'click'");
    target.mB = Utils.castView(view, R.id.atv_uni_b, "field 'mB'", AppCompatImageView.class);
    bView = view;
    view.setOnClickListener(new ButtonClickListener(target,12));
    view = Utils.findRequiredView(source, R.id.atv_uni_c, "field 'mC' and method 'click'");
    target.mC = Utils.castView(view, R.id.atv_uni_c, "field 'mC'", AppCompatImageView.class);
    cView = view;
    view.setOnClickListener(new ButtonClickListener(target,0));
    view = Utils.findRequiredView(source, R.id.atv_uni_d, "field 'mD' and method 'click'");
    target.mD = Utils.castView(view, R.id.atv_uni_d, "field 'mD'", AppCompatImageView.class);
    dView = view;
    view.setOnClickListener(new ButtonClickListener(target,1));
    // The pad, volume, channel and indicator views get fields but no listener here. The pad,
    // volume and channel views get their touch handlers in the activity's onCreate instead.
    target.mCrossUp = Utils.findRequiredView(source, R.id.v_uni_cross_up, "field 'mCrossUp'");
    target.mCrossUpEnable = Utils.findRequiredViewAsType(source, R.id.img_uni_ir_cross_up, "field 'mCrossUpEnable'", ImageView.class);
    target.mCrossDown = Utils.findRequiredView(source, R.id.v_uni_cross_down, "field 'mCrossDown'");
    target.mCrossDownEnable = Utils.findRequiredViewAsType(source, R.id.img_uni_ir_cross_down, "field 'mCrossDownEnable'", ImageView.class);
    target.mCrossLeft = Utils.findRequiredView(source, R.id.v_uni_cross_left, "field 'mCrossLeft'");
    target.mCrossLeftEnable = Utils.findRequiredViewAsType(source, R.id.img_uni_ir_cross_left, "field 'mCrossLeftEnable'", ImageView.class);
    target.mCrossRight = Utils.findRequiredView(source, R.id.v_uni_cross_right, "field 'mCrossRight'");
    target.mCrossRightEnable = Utils.findRequiredViewAsType(source, R.id.img_uni_ir_cross_right, "field 'mCrossRightEnable'", ImageView.class);
    target.mCrossOk = Utils.findRequiredView(source, R.id.v_uni_cross_ok, "field 'mCrossOk'");
    target.mCrossOkEnable = Utils.findRequiredViewAsType(source, R.id.tx_uni_ir_cross_ok, "field 'mCrossOkEnable'", TextView.class);
    target.mVolUp = Utils.findRequiredViewAsType(source, R.id.v_uni_vol_up, "field 'mVolUp'", ImageButton.class);
    target.mVolDown = Utils.findRequiredViewAsType(source, R.id.v_uni_vol_down, "field 'mVolDown'", ImageButton.class);
    target.mChUp = Utils.findRequiredViewAsType(source, R.id.v_uni_ch_up, "field 'mChUp'", ImageButton.class);
    target.mChDown = Utils.findRequiredViewAsType(source, R.id.v_uni_ch_down, "field 'mChDown'", ImageButton.class);
    target.mFlBanner = Utils.findRequiredViewAsType(source, R.id.frame_banner_uni, "field 'mFlBanner'", FrameLayout.class);
    target.mSmallOurApps = Utils.findRequiredViewAsType(source, R.id.small_ad_ir, "field 'mSmallOurApps'", SmallOurApps.class);
    target.mAdLoading = Utils.findRequiredViewAsType(source, R.id.cl_ad_loading, "field 'mAdLoading'", ConstraintLayout.class);
    // The back and img_sub_enter views have no field in the activity. They are kept only in this
    // object, so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.iv_uni_back, "method 'click'");
    backView = view;
    view.setOnClickListener(new ButtonClickListener(target,2));
    view = Utils.findRequiredView(source, R.id.img_sub_enter, "method 'click'");
    subEnterView = view;
    view.setOnClickListener(new ButtonClickListener(target,3));
  }

  @Override
  public final void unbind() {
    IrUniRemoteActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity code that reads any of these fields after unbind finds null.
    target.mTitle = null;
    target.mCrossBg = null;
    target.mVolBg = null;
    target.mChBg = null;
    target.mPower = null;
    target.mMenu = null;
    target.mMute = null;
    target.mNumber = null;
    target.mIndex = null;
    target.mChList = null;
    target.mExit = null;
    target.mA = null;
    target.mB = null;
    target.mC = null;
    target.mD = null;
    target.mCrossUp = null;
    target.mCrossUpEnable = null;
    target.mCrossDown = null;
    target.mCrossDownEnable = null;
    target.mCrossLeft = null;
    target.mCrossLeftEnable = null;
    target.mCrossRight = null;
    target.mCrossRightEnable = null;
    target.mCrossOk = null;
    target.mCrossOkEnable = null;
    target.mVolUp = null;
    target.mVolDown = null;
    target.mChUp = null;
    target.mChDown = null;
    target.mFlBanner = null;
    target.mSmallOurApps = null;
    target.mAdLoading = null;

    // Each saved view drops its listener, which was built with the activity, and then the saved
    // reference is released.
    powerView.setOnClickListener(null);
    powerView = null;
    menuView.setOnClickListener(null);
    menuView = null;
    muteView.setOnClickListener(null);
    muteView = null;
    numberView.setOnClickListener(null);
    numberView = null;
    indexView.setOnClickListener(null);
    indexView = null;
    chListView.setOnClickListener(null);
    chListView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    aView.setOnClickListener(null);
    aView = null;
    bView.setOnClickListener(null);
    bView = null;
    cView.setOnClickListener(null);
    cView = null;
    dView.setOnClickListener(null);
    dView = null;
    backView.setOnClickListener(null);
    backView = null;
    subEnterView.setOnClickListener(null);
    subEnterView = null;
  }
}
