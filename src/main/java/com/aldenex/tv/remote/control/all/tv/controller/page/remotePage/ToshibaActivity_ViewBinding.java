/*
 * Binds ToshibaActivity's layout for ButterKnife. The constructor looks up each required view id
 * in the given root and stores typed references in the activity's fields. It gives every clickable
 * view its own ToshibaViewClickListener, built with the activity and a distinct int selector from
 * 0 through 20 that decides which handler the click runs. Views that take clicks are also kept in
 * this binder's fields so that unbind can detach their listeners. Construct it once the layout
 * exists and call unbind once when the activity goes away; a second unbind throws.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.ToshibaViewClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.view.SmallOurApps;

public class ToshibaActivity_ViewBinding implements Unbinder {
    /**
     * Set to the activity on construction and cleared first in unbind; a null value marks the
     * bindings as already cleared.
     */
    public ToshibaActivity target;
    /**
     * Holds the 21 clickable views, one per listener, for unbind. Several of them, such as the
     * touchpad and power buttons, are stored nowhere on the activity, so these fields are unbind's
     * only way to reach them.
     */
    public View viewIvBack;
    public View viewTabRemote;
    public View viewTabTouchpad;
    public View viewTabApp;
    public View viewErrorItem;
    public View viewInput;
    public View viewTouchpadMute;
    public View viewTouchpadHome;
    public View viewTouchpadEnter;
    public View viewTouchpadBack;
    public View viewSubEnter;
    public View viewPower;
    public View viewNum;
    public View viewMute;
    public View viewHome;
    public View viewEnter;
    public View viewBack;
    public View view3d;
    public View viewKeyboard;
    public View viewChannel;
    public View viewProgram;

    /**
     * Must run on the main thread, as the annotation states, since it sets listeners on views.
     */
    @UiThread
    public ToshibaActivity_ViewBinding(final ToshibaActivity toshibaActivity, View view) {
        this.target = toshibaActivity;
        // findRequiredView throws an exception whose message includes this description string when
        // the id is missing, so every id here must exist in the inflated layout. castView then
        // checks the type, which is ImageView here.
        View ivBackView = Utils.findRequiredView(view, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        toshibaActivity.mIvBack = Utils.castView(ivBackView, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        this.viewIvBack = ivBackView;
        // Selector 10 routes the back arrow. The selector, not the view, decides the handler, so
        // changing or swapping a number reroutes the click.
        ivBackView.setOnClickListener(new ToshibaViewClickListener(toshibaActivity, 10));
        // Views without a listener go through findRequiredViewAsType, which looks up and casts in
        // one call.
        toshibaActivity.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        toshibaActivity.mIvConnectStatus = Utils.findRequiredViewAsType(view, R.id.iv_connect_status, "field 'mIvConnectStatus'", ImageView.class);
        // The tab view is shared: the activity field and viewTabRemote hold the same object, and
        // unbind clears both.
        View findRequiredView = Utils.findRequiredView(view, R.id.v_lg_tab_remote, "field 'mTabRemote' and method 'onViewClicked'");
        toshibaActivity.mTabRemote = findRequiredView;
        this.viewTabRemote = findRequiredView;
        // The tabs use consecutive selectors 13, 14 and 15 for remote, touchpad and app.
        findRequiredView.setOnClickListener(new ToshibaViewClickListener(toshibaActivity, 13));
        // Each tab binds a selected text and an unselected image as a pair.
        toshibaActivity.mTabRemoteSelected = Utils.findRequiredViewAsType(view, R.id.tx_lg_tab_remote_select, "field 'mTabRemoteSelected'", TextView.class);
        toshibaActivity.mTabRemoteUnSelected = Utils.findRequiredViewAsType(view, R.id.img_lg_tab_remote_un_select, "field 'mTabRemoteUnSelected'", ImageView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.v_lg_tab_touchpad, "field 'mTabTouchpad' and method 'onViewClicked'");
        toshibaActivity.mTabTouchpad = findRequiredView2;
        this.viewTabTouchpad = findRequiredView2;
        findRequiredView2.setOnClickListener(new ToshibaViewClickListener(toshibaActivity, 14));
        toshibaActivity.mTabTouchpadSelected = Utils.findRequiredViewAsType(view, R.id.tx_lg_tab_touchpad_select, "field 'mTabTouchpadSelected'", TextView.class);
        toshibaActivity.mTabTouchpadUnSelected = Utils.findRequiredViewAsType(view, R.id.img_lg_tab_touchpad_un_select, "field 'mTabTouchpadUnSelected'", ImageView.class);
        View findRequiredView3 = Utils.findRequiredView(view, R.id.v_lg_tab_app, "field 'mTabApp' and method 'onViewClicked'");
        toshibaActivity.mTabApp = findRequiredView3;
        this.viewTabApp = findRequiredView3;
        findRequiredView3.setOnClickListener(new ToshibaViewClickListener(toshibaActivity, 15));
        toshibaActivity.mTabAppSelected = Utils.findRequiredViewAsType(view, R.id.tx_lg_tab_app_select, "field 'mTabAppSelected'", TextView.class);
        toshibaActivity.mTabAppUnSelected = Utils.findRequiredViewAsType(view, R.id.img_lg_tab_app_un_select, "field 'mTabAppUnSelected'", ImageView.class);
        toshibaActivity.mIvDir = Utils.findRequiredViewAsType(view, R.id.img_lg_direct, "field 'mIvDir'", ImageView.class);
        // The four direction areas and the OK area are bound as plain View, with no listener from
        // this binder.
        toshibaActivity.mDirUp = Utils.findRequiredView(view, R.id.v_lg_up, "field 'mDirUp'");
        toshibaActivity.mDirLeft = Utils.findRequiredView(view, R.id.v_lg_left, "field 'mDirLeft'");
        toshibaActivity.mDirRight = Utils.findRequiredView(view, R.id.v_lg_right, "field 'mDirRight'");
        toshibaActivity.mDirDown = Utils.findRequiredView(view, R.id.v_lg_down, "field 'mDirDown'");
        toshibaActivity.mDirOk = Utils.findRequiredView(view, R.id.v_lg_ok, "field 'mDirOk'");
        // Channel and volume each bind a background image and two ImageButtons, and none of them
        // gets a listener here.
        toshibaActivity.mChBg = Utils.findRequiredViewAsType(view, R.id.img_ch_bg, "field 'mChBg'", ImageView.class);
        toshibaActivity.mChUp = Utils.findRequiredViewAsType(view, R.id.btn_lg_ch_up, "field 'mChUp'", ImageButton.class);
        toshibaActivity.mChDown = Utils.findRequiredViewAsType(view, R.id.btn_lg_ch_down, "field 'mChDown'", ImageButton.class);
        toshibaActivity.mVolBg = Utils.findRequiredViewAsType(view, R.id.img_vol_bg, "field 'mVolBg'", ImageView.class);
        toshibaActivity.mVolUp = Utils.findRequiredViewAsType(view, R.id.btn_lg_vol_add, "field 'mVolUp'", ImageButton.class);
        toshibaActivity.mVolDown = Utils.findRequiredViewAsType(view, R.id.btn_lg_vol_less, "field 'mVolDown'", ImageButton.class);
        // The class check also applies here, so a layout change that puts another widget type at
        // cl_tv, cl_touch or cl_app fails during binding.
        toshibaActivity.mClTv = Utils.findRequiredViewAsType(view, R.id.cl_tv, "field 'mClTv'", ConstraintLayout.class);
        toshibaActivity.mIvTouchPad = Utils.findRequiredViewAsType(view, R.id.img_lg_touch_pad, "field 'mIvTouchPad'", ImageView.class);
        toshibaActivity.mClTouch = Utils.findRequiredViewAsType(view, R.id.cl_touch, "field 'mClTouch'", ConstraintLayout.class);
        toshibaActivity.mClApp = Utils.findRequiredViewAsType(view, R.id.cl_app, "field 'mClApp'", ConstraintLayout.class);
        toshibaActivity.mAdMask = Utils.findRequiredView(view, R.id.ad_mask, "field 'mAdMask'");
        // The error row and the input button follow the back arrow's pattern: cast to the field
        // type, keep the view for unbind, and attach selectors 16 and 17.
        View findRequiredView4 = Utils.findRequiredView(view, R.id.error_item, "field 'mErrorItem' and method 'onViewClicked'");
        toshibaActivity.mErrorItem = Utils.castView(findRequiredView4, R.id.error_item, "field 'mErrorItem'", ConstraintLayout.class);
        this.viewErrorItem = findRequiredView4;
        findRequiredView4.setOnClickListener(new ToshibaViewClickListener(toshibaActivity, 16));
        toshibaActivity.mTvFail = Utils.findRequiredViewAsType(view, R.id.tv_fail, "field 'mTvFail'", TextView.class);
        View findRequiredView5 = Utils.findRequiredView(view, R.id.btn_lg_input, "field 'mMenuBtn' and method 'onViewClicked'");
        toshibaActivity.mMenuBtn = Utils.castView(findRequiredView5, R.id.btn_lg_input, "field 'mMenuBtn'", ImageButton.class);
        this.viewInput = findRequiredView5;
        findRequiredView5.setOnClickListener(new ToshibaViewClickListener(toshibaActivity, 17));
        toshibaActivity.mMenuTip = Utils.findRequiredViewAsType(view, R.id.tx_lg_input, "field 'mMenuTip'", TextView.class);
        toshibaActivity.mFlBanner = Utils.findRequiredViewAsType(view, R.id.frame_banner_lg, "field 'mFlBanner'", FrameLayout.class);
        // The cast requires a SmallOurApps instance, or a subclass of it, at small_ad_lg.
        toshibaActivity.mSmallOurApps = Utils.findRequiredViewAsType(view, R.id.small_ad_lg, "field 'mSmallOurApps'", SmallOurApps.class);
        // From here on, views are bound only for clicks and never stored on the activity. The
        // description strings name two handler groups: touchpadBtnClick for selectors 18, 19, 20,
        // 0 and 1, and onViewClicked for every other selector.
        View findRequiredView6 = Utils.findRequiredView(view, R.id.btn_lg_touchpad_mute, "method 'touchpadBtnClick'");
        this.viewTouchpadMute = findRequiredView6;
        findRequiredView6.setOnClickListener(new ToshibaViewClickListener(toshibaActivity, 18));
        View findRequiredView7 = Utils.findRequiredView(view, R.id.btn_lg_touchpad_home, "method 'touchpadBtnClick'");
        this.viewTouchpadHome = findRequiredView7;
        findRequiredView7.setOnClickListener(new ToshibaViewClickListener(toshibaActivity, 19));
        View findRequiredView8 = Utils.findRequiredView(view, R.id.btn_lg_touchpad_enter, "method 'touchpadBtnClick'");
        this.viewTouchpadEnter = findRequiredView8;
        findRequiredView8.setOnClickListener(new ToshibaViewClickListener(toshibaActivity, 20));
        View findRequiredView9 = Utils.findRequiredView(view, R.id.btn_lg_touchpad_back, "method 'touchpadBtnClick'");
        this.viewTouchpadBack = findRequiredView9;
        // The selectors wrap around: touchpad back takes 0 and the sub enter image takes 1, after
        // 20 went to touchpad enter.
        findRequiredView9.setOnClickListener(new ToshibaViewClickListener(toshibaActivity, 0));
        View findRequiredView10 = Utils.findRequiredView(view, R.id.img_sub_enter, "method 'touchpadBtnClick'");
        this.viewSubEnter = findRequiredView10;
        findRequiredView10.setOnClickListener(new ToshibaViewClickListener(toshibaActivity, 1));
        // The main keypad runs from 2 to 9 in layout order, skips 10 because the back arrow
        // already holds it, and continues with 11 and 12 for channel and program.
        View findRequiredView11 = Utils.findRequiredView(view, R.id.btn_lg_power, "method 'onViewClicked'");
        this.viewPower = findRequiredView11;
        findRequiredView11.setOnClickListener(new ToshibaViewClickListener(toshibaActivity, 2));
        View findRequiredView12 = Utils.findRequiredView(view, R.id.btn_lg_num, "method 'onViewClicked'");
        this.viewNum = findRequiredView12;
        findRequiredView12.setOnClickListener(new ToshibaViewClickListener(toshibaActivity, 3));
        View findRequiredView13 = Utils.findRequiredView(view, R.id.btn_lg_mute, "method 'onViewClicked'");
        this.viewMute = findRequiredView13;
        findRequiredView13.setOnClickListener(new ToshibaViewClickListener(toshibaActivity, 4));
        View findRequiredView14 = Utils.findRequiredView(view, R.id.btn_lg_home, "method 'onViewClicked'");
        this.viewHome = findRequiredView14;
        findRequiredView14.setOnClickListener(new ToshibaViewClickListener(toshibaActivity, 5));
        View findRequiredView15 = Utils.findRequiredView(view, R.id.btn_lg_enter, "method 'onViewClicked'");
        this.viewEnter = findRequiredView15;
        findRequiredView15.setOnClickListener(new ToshibaViewClickListener(toshibaActivity, 6));
        View findRequiredView16 = Utils.findRequiredView(view, R.id.btn_lg_back, "method 'onViewClicked'");
        this.viewBack = findRequiredView16;
        findRequiredView16.setOnClickListener(new ToshibaViewClickListener(toshibaActivity, 7));
        View findRequiredView17 = Utils.findRequiredView(view, R.id.tx_lg_3d, "method 'onViewClicked'");
        this.view3d = findRequiredView17;
        findRequiredView17.setOnClickListener(new ToshibaViewClickListener(toshibaActivity, 8));
        View findRequiredView18 = Utils.findRequiredView(view, R.id.tx_lg_keyboard, "method 'onViewClicked'");
        this.viewKeyboard = findRequiredView18;
        findRequiredView18.setOnClickListener(new ToshibaViewClickListener(toshibaActivity, 9));
        View findRequiredView19 = Utils.findRequiredView(view, R.id.tx_lg_channel, "method 'onViewClicked'");
        this.viewChannel = findRequiredView19;
        findRequiredView19.setOnClickListener(new ToshibaViewClickListener(toshibaActivity, 11));
        View findRequiredView20 = Utils.findRequiredView(view, R.id.tx_lg_program, "method 'onViewClicked'");
        this.viewProgram = findRequiredView20;
        // This is the last click view; unbind clears the same 21 views in the same order.
        findRequiredView20.setOnClickListener(new ToshibaViewClickListener(toshibaActivity, 12));
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        ToshibaActivity toshibaActivity = this.target;
        // Calling unbind a second time throws instead of touching the views again.
        if (toshibaActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Because target is cleared before anything else, an exception later in this method still
        // leaves the binder marked as cleared.
        this.target = null;
        // Every activity field the constructor set is nulled, so the activity dereferencing any of
        // them afterwards throws NullPointerException.
        toshibaActivity.mIvBack = null;
        toshibaActivity.mTvTitle = null;
        toshibaActivity.mIvConnectStatus = null;
        toshibaActivity.mTabRemote = null;
        toshibaActivity.mTabRemoteSelected = null;
        toshibaActivity.mTabRemoteUnSelected = null;
        toshibaActivity.mTabTouchpad = null;
        toshibaActivity.mTabTouchpadSelected = null;
        toshibaActivity.mTabTouchpadUnSelected = null;
        toshibaActivity.mTabApp = null;
        toshibaActivity.mTabAppSelected = null;
        toshibaActivity.mTabAppUnSelected = null;
        toshibaActivity.mIvDir = null;
        toshibaActivity.mDirUp = null;
        toshibaActivity.mDirLeft = null;
        toshibaActivity.mDirRight = null;
        toshibaActivity.mDirDown = null;
        toshibaActivity.mDirOk = null;
        toshibaActivity.mChBg = null;
        toshibaActivity.mChUp = null;
        toshibaActivity.mChDown = null;
        toshibaActivity.mVolBg = null;
        toshibaActivity.mVolUp = null;
        toshibaActivity.mVolDown = null;
        toshibaActivity.mClTv = null;
        toshibaActivity.mIvTouchPad = null;
        toshibaActivity.mClTouch = null;
        toshibaActivity.mClApp = null;
        toshibaActivity.mAdMask = null;
        toshibaActivity.mErrorItem = null;
        toshibaActivity.mTvFail = null;
        toshibaActivity.mMenuBtn = null;
        toshibaActivity.mMenuTip = null;
        toshibaActivity.mFlBanner = null;
        toshibaActivity.mSmallOurApps = null;
        // Each stored click view has its listener removed, which drops that listener's reference
        // to the activity, and then the binder's own reference is cleared.
        this.viewIvBack.setOnClickListener(null);
        this.viewIvBack = null;
        this.viewTabRemote.setOnClickListener(null);
        this.viewTabRemote = null;
        this.viewTabTouchpad.setOnClickListener(null);
        this.viewTabTouchpad = null;
        this.viewTabApp.setOnClickListener(null);
        this.viewTabApp = null;
        this.viewErrorItem.setOnClickListener(null);
        this.viewErrorItem = null;
        this.viewInput.setOnClickListener(null);
        this.viewInput = null;
        this.viewTouchpadMute.setOnClickListener(null);
        this.viewTouchpadMute = null;
        this.viewTouchpadHome.setOnClickListener(null);
        this.viewTouchpadHome = null;
        this.viewTouchpadEnter.setOnClickListener(null);
        this.viewTouchpadEnter = null;
        this.viewTouchpadBack.setOnClickListener(null);
        this.viewTouchpadBack = null;
        this.viewSubEnter.setOnClickListener(null);
        this.viewSubEnter = null;
        this.viewPower.setOnClickListener(null);
        this.viewPower = null;
        this.viewNum.setOnClickListener(null);
        this.viewNum = null;
        this.viewMute.setOnClickListener(null);
        this.viewMute = null;
        this.viewHome.setOnClickListener(null);
        this.viewHome = null;
        this.viewEnter.setOnClickListener(null);
        this.viewEnter = null;
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
        this.view3d.setOnClickListener(null);
        this.view3d = null;
        this.viewKeyboard.setOnClickListener(null);
        this.viewKeyboard = null;
        this.viewChannel.setOnClickListener(null);
        this.viewChannel = null;
        this.viewProgram.setOnClickListener(null);
        this.viewProgram = null;
    }
}
