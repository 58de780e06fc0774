/*
 * Connects an IrAbFragment to its inflated view using ButterKnife's Utils. The constructor finds
 * each view by id, stores it in the fragment's fields, and gives 18 buttons a
 * FragmentClickListener on the fragment; unbind undoes all of this. Each clickable view is also
 * held in a field of this class, because unbind needs it to detach the listener after the
 * fragment's own fields are nulled. A missing id, or a view of the wrong type, makes a lookup
 * throw, so the layout must provide every id with a matching class. unbind can succeed only once.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.tv.remote.control.all.tv.controller.FragmentClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.R;

public class IrAbFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind nulls it first and treats an already null
   * target as a second call.
   */
  public IrAbFragment target;

  /**
   * Kept as plain View rather than the cast type, since in this class it is read only by unbind to
   * clear the click listener.
   */
  public View powerView;

  public View menuView;

  public View homeView;

  public View backView;

  public View muteView;

  public View numberView;

  public View playView;

  public View exitView;

  public View sourceView;

  public View infoView;

  public View redView;

  public View blueView;

  public View textView;

  public View stopView;

  public View avView;

  public View paddView;

  public View tvView;

  public View listView;

  @UiThread
  public IrAbFragment_ViewBinding(IrAbFragment target, View source) {
    this.target = target;

    // Reused for each clickable button: found, cast into the fragment's typed field, remembered
    // here, then given its listener.
    View view;
    // The three background areas are stored as plain View, so no cast is done and any view class
    // in the layout fits.
    target.mCrossBg = Utils.findRequiredView(source, R.id.v_ir_cross_bg, "field 'mCrossBg'");
    target.mVolBg = Utils.findRequiredView(source, R.id.v_ir_vol_bg, "field 'mVolBg'");
    target.mChBg = Utils.findRequiredView(source, R.id.v_ir_ch_bg, "field 'mChBg'");
    // Lookup and cast are separate steps, so the same uncast View can be saved for unbind while
    // the fragment gets the AppCompatImageView.
    view = Utils.findRequiredView(source, R.id.aiv_ir_power, "field 'mPower' and method 'click'");
    target.mPower = Utils.castView(view, R.id.aiv_ir_power, "field 'mPower'", AppCompatImageView.class);
    powerView = view;
    // All buttons share the fragment as target but each gets its own index. Power through source
    // take 9 to 17 in order, and info through list take 0 to 8, so no two indexes repeat.
    view.setOnClickListener(new FragmentClickListener(target,9));
    view = Utils.findRequiredView(source, R.id.aiv_ir_menu, "field 'mMenu' and method 'click'");
    target.mMenu = Utils.castView(view, R.id.aiv_ir_menu, "field 'mMenu'", AppCompatImageView.class);
    menuView = view;
    view.setOnClickListener(new FragmentClickListener(target,10));
    view = Utils.findRequiredView(source, R.id.aiv_ir_home, "field 'mHome' and method 'click'");
    target.mHome = Utils.castView(view, R.id.aiv_ir_home, "field 'mHome'", AppCompatImageView.class);
    homeView = view;
    view.setOnClickListener(new FragmentClickListener(target,11));
    view = Utils.findRequiredView(source, R.id.aiv_ir_back, "field 'mBack' and method 'click'");
    target.mBack = Utils.castView(view, R.id.aiv_ir_back, "field 'mBack'", AppCompatImageView.class);
    backView = view;
    view.setOnClickListener(new FragmentClickListener(target,12));
    view = Utils.findRequiredView(source, R.id.aiv_ir_mute, "field 'mMute' and method 'click'");
    target.mMute = Utils.castView(view, R.id.aiv_ir_mute, "field 'mMute'", AppCompatImageView.class);
    muteView = view;
    view.setOnClickListener(new FragmentClickListener(target,13));
    view = Utils.findRequiredView(source, R.id.aiv_ir_number, "field 'mNumber' and method 'click'");
    target.mNumber = Utils.castView(view, R.id.aiv_ir_number, "field 'mNumber'", AppCompatImageView.class);
    numberView = view;
    view.setOnClickListener(new FragmentClickListener(target,14));
    // Play is an AppCompatTextView, unlike the image buttons before it; its layout view must be
    // that type or castView throws.
    view = Utils.findRequiredView(source, R.id.atv_ir_play, "field 'mPlay' and method 'click'");
    target.mPlay = Utils.castView(view, R.id.atv_ir_play, "field 'mPlay'", AppCompatTextView.class);
    playView = view;
    view.setOnClickListener(new FragmentClickListener(target,15));
    view = Utils.findRequiredView(source, R.id.aiv_ir_exit, "field 'mExit' and method 'click'");
    target.mExit = Utils.castView(view, R.id.aiv_ir_exit, "field 'mExit'", AppCompatImageView.class);
    exitView = view;
    view.setOnClickListener(new FragmentClickListener(target,16));
    view = Utils.findRequiredView(source, R.id.atv_ir_source, "field 'mSource' and method 'click'");
    target.mSource = Utils.castView(view, R.id.atv_ir_source, "field 'mSource'", AppCompatTextView.class);
    sourceView = view;
    view.setOnClickListener(new FragmentClickListener(target,17));
    view = Utils.findRequiredView(source, R.id.atv_ir_info, "field 'mInfo' and method 'click'");
    target.mInfo = Utils.castView(view, R.id.atv_ir_info, "field 'mInfo'", AppCompatTextView.class);
    infoView = view;
    view.setOnClickListener(new FragmentClickListener(target,0));
    view = Utils.findRequiredView(source, R.id.atv_ir_red, "field 'mRed' and method 'click'");
    target.mRed = Utils.castView(view, R.id.atv_ir_red, "field 'mRed'", AppCompatTextView.class);
    redView = view;
    view.setOnClickListener(new FragmentClickListener(target,1));
    view = Utils.findRequiredView(source, R.id.atv_ir_blue, "field 'mBlue' and method 'click'");
    target.mBlue = Utils.castView(view, R.id.atv_ir_blue, "field 'mBlue'", AppCompatTextView.class);
    blueView = view;
    view.setOnClickListener(new FragmentClickListener(target,2));
    view = Utils.findRequiredView(source, R.id.atv_ir_text, "field 'mText' and method 'click'");
    target.mText = Utils.castView(view, R.id.atv_ir_text, "field 'mText'", AppCompatTextView.class);
    textView = view;
    view.setOnClickListener(new FragmentClickListener(target,3));
    view = Utils.findRequiredView(source, R.id.atv_ir_stop, "field 'mStop' and method 'click'");
    target.mStop = Utils.castView(view, R.id.atv_ir_stop, "field 'mStop'", AppCompatTextView.class);
    stopView = view;
    view.setOnClickListener(new FragmentClickListener(target,4));
    view = Utils.findRequiredView(source, R.id.atv_ir_av, "field 'mAv' and method 'click'");
    target.mAv = Utils.castView(view, R.id.atv_ir_av, "field 'mAv'", AppCompatTextView.class);
    avView = view;
    view.setOnClickListener(new FragmentClickListener(target,5));
    view = Utils.findRequiredView(source, R.id.atv_ir_p_, "field 'mPadd' and method 'click'");
    // mPadd comes from id atv_ir_p_ and uses index 6; the id and field names differ, so a search
    // for one will not find the other.
    target.mPadd = Utils.castView(view, R.id.atv_ir_p_, "field 'mPadd'", AppCompatTextView.class);
    paddView = view;
    view.setOnClickListener(new FragmentClickListener(target,6));
    view = Utils.findRequiredView(source, R.id.atv_ir_tv, "field 'mTv' and method 'click'");
    target.mTv = Utils.castView(view, R.id.atv_ir_tv, "field 'mTv'", AppCompatTextView.class);
    tvView = view;
    view.setOnClickListener(new FragmentClickListener(target,7));
    view = Utils.findRequiredView(source, R.id.atv_ir_list, "field 'mList' and method 'click'");
    target.mList = Utils.castView(view, R.id.atv_ir_list, "field 'mList'", AppCompatTextView.class);
    listView = view;
    view.setOnClickListener(new FragmentClickListener(target,8));
    // The d-pad pieces pair a plain touch-area View with an ImageView, or a TextView for OK; none
    // of them gets a listener here.
    target.mCrossUp = Utils.findRequiredView(source, R.id.v_ir_cross_up, "field 'mCrossUp'");
    target.mCrossUpEnable = Utils.findRequiredViewAsType(source, R.id.img_ir_cross_up, "field 'mCrossUpEnable'", ImageView.class);
    target.mCrossDown = Utils.findRequiredView(source, R.id.v_ir_cross_down, "field 'mCrossDown'");
    target.mCrossDownEnable = Utils.findRequiredViewAsType(source, R.id.img_ir_cross_down, "field 'mCrossDownEnable'", ImageView.class);
    target.mCrossLeft = Utils.findRequiredView(source, R.id.v_ir_cross_left, "field 'mCrossLeft'");
    target.mCrossLeftEnable = Utils.findRequiredViewAsType(source, R.id.img_ir_cross_left, "field 'mCrossLeftEnable'", ImageView.class);
    target.mCrossRight = Utils.findRequiredView(source, R.id.v_ir_cross_right, "field 'mCrossRight'");
    target.mCrossRightEnable = Utils.findRequiredViewAsType(source, R.id.img_ir_cross_right, "field 'mCrossRightEnable'", ImageView.class);
    target.mCrossOk = Utils.findRequiredView(source, R.id.v_ir_cross_ok, "field 'mCrossOk'");
    // The OK label must be a TextView or a subclass of it, or this typed lookup throws.
    target.mCrossOkEnable = Utils.findRequiredViewAsType(source, R.id.tx_ir_cross_ok, "field 'mCrossOkEnable'", TextView.class);
    // Volume and channel buttons are checked as ImageButton but get no listener from this class.
    target.mVolUp = Utils.findRequiredViewAsType(source, R.id.v_ir_vol_up, "field 'mVolUp'", ImageButton.class);
    target.mVolDown = Utils.findRequiredViewAsType(source, R.id.v_ir_vol_down, "field 'mVolDown'", ImageButton.class);
    target.mChUp = Utils.findRequiredViewAsType(source, R.id.v_ir_ch_up, "field 'mChUp'", ImageButton.class);
    target.mChDown = Utils.findRequiredViewAsType(source, R.id.v_ir_ch_down, "field 'mChDown'", ImageButton.class);
    // The remote's RecyclerView is bound last and, like the pads, gets no listener here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_ir_remote, "field 'mRecyclerView'", RecyclerView.class);
  }

  /**
   * Works only once: a second call finds target null and throws IllegalStateException instead of
   * failing on the cleared fields below.
   */
  @Override
  public final void unbind() {
    // A local copy lets this.target be nulled at once while the fragment's fields are still
    // reached through it.
    IrAbFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's references lets these views be collected even while the fragment
    // itself stays alive.
    target.mCrossBg = null;
    target.mVolBg = null;
    target.mChBg = null;
    target.mPower = null;
    target.mMenu = null;
    target.mHome = null;
    target.mBack = null;
    target.mMute = null;
    target.mNumber = null;
    target.mPlay = null;
    target.mExit = null;
    target.mSource = null;
    target.mInfo = null;
    target.mRed = null;
    target.mBlue = null;
    target.mText = null;
    target.mStop = null;
    target.mAv = null;
    target.mPadd = null;
    target.mTv = null;
    target.mList = null;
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
    target.mRecyclerView = null;

    // Each listener is removed before its field is nulled, because the field is this class's only
    // way to reach the view. Afterwards, clicks on a still-attached view no longer reach a
    // FragmentClickListener.
    powerView.setOnClickListener(null);
    powerView = null;
    menuView.setOnClickListener(null);
    menuView = null;
    homeView.setOnClickListener(null);
    homeView = null;
    backView.setOnClickListener(null);
    backView = null;
    muteView.setOnClickListener(null);
    muteView = null;
    numberView.setOnClickListener(null);
    numberView = null;
    playView.setOnClickListener(null);
    playView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    sourceView.setOnClickListener(null);
    sourceView = null;
    infoView.setOnClickListener(null);
    infoView = null;
    redView.setOnClickListener(null);
    redView = null;
    blueView.setOnClickListener(null);
    blueView = null;
    textView.setOnClickListener(null);
    textView = null;
    stopView.setOnClickListener(null);
    stopView = null;
    avView.setOnClickListener(null);
    avView = null;
    paddView.setOnClickListener(null);
    paddView = null;
    tvView.setOnClickListener(null);
    tvView = null;
    // List is detached last; all 18 views given listeners in the constructor are cleared here.
    listView.setOnClickListener(null);
    listView = null;
  }
}
