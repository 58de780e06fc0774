/*
 * Connects LgWifiRemoteActivity's layout to the activity in one pass: the constructor stores the
 * needed views into the activity's fields and gives each clickable view its own debouncing
 * listener, and unbind clears both. Thirty views get listeners, and each is also kept in a field
 * of this binding, since many of them, from power through the touchpad keys, have no field on the
 * activity. The activity's fields and these binding fields are cleared in separate passes during
 * unbind, activity fields first.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.view.SmallOurApps;

/**
 * Binds the views of LgWifiRemoteActivity (layout activity_lg_wifi) and wires their clicks, as ButterKnife generates it
 * (this class was missing from the first commit). The remote keys and tabs go to onViewClicked(View), the touch pad keys
 * to touchpadClick(View) and the error row's button to onViewClicked(). Each clicked view is kept in its own field so
 * unbind can detach the listener.
 */
public class LgWifiRemoteActivity_ViewBinding implements Unbinder {
	/**
	 * Null once unbind has run, and used as the marker that this binding has already been cleared.
	 */
	public LgWifiRemoteActivity target;

	/**
	 * Same object as target.mTabRemote; unbind nulls the activity field first and then still needs
	 * this copy to detach the listener.
	 */
	public View viewTabRemote;

	public View viewTabTouchpad;

	/**
	 * Same view as target.mChUp, held uncast because only setOnClickListener is needed on it.
	 */
	public View viewChUp;

	public View viewChDown;

	public View viewVolUp;

	public View viewVolDown;

	public View viewIvBack;

	public View viewTabApp;

	public View viewDirUp;

	public View viewDirDown;

	public View viewDirLeft;

	public View viewDirRight;

	public View viewDirOk;

	/**
	 * Power through tx_lg_program have no activity field, so this binding's reference is how
	 * unbind reaches their listeners.
	 */
	public View viewBtnLgPower;

	public View viewBtnLgInput;

	public View viewBtnLgVoice;

	public View viewBtnLgNum;

	public View viewBtnLgMute;

	public View viewBtnLgHome;

	public View viewBtnLgEnter;

	public View viewBtnLgBack;

	public View viewTxLg3d;

	public View viewTxLgKeyboard;

	public View viewTxLgChannel;

	public View viewTxLgProgram;

	/**
	 * The four touchpad keys are kept apart because their listeners call touchpadClick instead of
	 * onViewClicked.
	 */
	public View viewBtnLgTouchpadMute;

	public View viewBtnLgTouchpadBack;

	public View viewBtnLgTouchpadHome;

	public View viewBtnLgTouchpadEnter;

	public View viewBtnUse;

	/**
	 * Must run on the UI thread. Every lookup below is required: a missing id throws at once, with the quoted
	 * description in the message, instead of leaving a null field on the activity.
	 */
	@UiThread
	public LgWifiRemoteActivity_ViewBinding(final LgWifiRemoteActivity target, View source) {
		// The listeners below capture the final parameter target, not this field, so clearing this
		// field in unbind does not cut them off; detaching each listener there is what does.
		this.target = target;

		// Reused for every click-bound lookup; each value is copied into a binding field right
		// away because the next block overwrites it.
		View view;
		// This binding names the img_lg_touch_pad view mTouchPad, where the other two bindings in
		// this package assign it to mIvTouchPad.
		target.mTouchPad = Utils.findRequiredViewAsType(source, R.id.img_lg_touch_pad, "field 'mTouchPad'", ImageView.class);
		// The description names both the field and the method, so if v_lg_tab_remote is absent the
		// exception message shows every binding that needed it.
		view = Utils.findRequiredView(source, R.id.v_lg_tab_remote, "field 'mTabRemote' and method 'onViewClicked'");
		target.mTabRemote = view;
		viewTabRemote = view;
		// DebouncingOnClickListener gates clicks with one enable flag shared by all its instances
		// and reset by a posted runnable, so of two taps on different keys before the main thread
		// runs that reset, only the first is delivered.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.v_lg_tab_touchpad, "field 'mTabTouchpad' and method 'onViewClicked'");
		target.mTabTouchpad = view;
		viewTabTouchpad = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mTabRemoteSelected = Utils.findRequiredViewAsType(source, R.id.tx_lg_tab_remote_select, "field 'mTabRemoteSelected'", TextView.class);
		target.mTabRemoteUnSelected = Utils.findRequiredViewAsType(source, R.id.img_lg_tab_remote_un_select, "field 'mTabRemoteUnSelected'", ImageView.class);
		target.mClTv = Utils.findRequiredViewAsType(source, R.id.cl_tv, "field 'mClTv'", ConstraintLayout.class);
		target.mClTouch = Utils.findRequiredViewAsType(source, R.id.cl_touch, "field 'mClTouch'", ConstraintLayout.class);
		target.mAdLoading = Utils.findRequiredViewAsType(source, R.id.cl_lg_ad_loading, "field 'mAdLoading'", ConstraintLayout.class);
		target.mAdMask = Utils.findRequiredView(source, R.id.ad_mask, "field 'mAdMask'");
		target.mTabTouchpadSelected = Utils.findRequiredViewAsType(source, R.id.tx_lg_tab_touchpad_select, "field 'mTabTouchpadSelected'", TextView.class);
		target.mTabTouchpadUnSelected = Utils.findRequiredViewAsType(source, R.id.img_lg_tab_touchpad_un_select, "field 'mTabTouchpadUnSelected'", ImageView.class);
		// A view that is both a field and a click target is found once, cast with castView for the
		// field and kept uncast for the listener; castView throws IllegalStateException naming
		// mChUp if btn_lg_ch_up is not an ImageButton.
		view = Utils.findRequiredView(source, R.id.btn_lg_ch_up, "field 'mChUp' and method 'onViewClicked'");
		target.mChUp = Utils.castView(view, R.id.btn_lg_ch_up, "field 'mChUp'", ImageButton.class);
		viewChUp = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_lg_ch_down, "field 'mChDown' and method 'onViewClicked'");
		target.mChDown = Utils.castView(view, R.id.btn_lg_ch_down, "field 'mChDown'", ImageButton.class);
		viewChDown = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_lg_vol_add, "field 'mVolUp' and method 'onViewClicked'");
		target.mVolUp = Utils.castView(view, R.id.btn_lg_vol_add, "field 'mVolUp'", ImageButton.class);
		viewVolUp = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_lg_vol_less, "field 'mVolDown' and method 'onViewClicked'");
		target.mVolDown = Utils.castView(view, R.id.btn_lg_vol_less, "field 'mVolDown'", ImageButton.class);
		viewVolDown = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mIvConnectStatus = Utils.findRequiredViewAsType(source, R.id.iv_connect_status, "field 'mIvConnectStatus'", ImageView.class);
		target.mFlBanner = Utils.findRequiredViewAsType(source, R.id.frame_banner_lg, "field 'mFlBanner'", FrameLayout.class);
		target.mSmallOurApps = Utils.findRequiredViewAsType(source, R.id.small_ad_lg, "field 'mSmallOurApps'", SmallOurApps.class);
		// The back arrow shares onViewClicked(View) with the remote keys, so that handler has to
		// tell it apart by the view it receives.
		view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
		target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
		viewIvBack = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mVolBg = Utils.findRequiredViewAsType(source, R.id.img_vol_bg, "field 'mVolBg'", ImageView.class);
		target.mChBg = Utils.findRequiredViewAsType(source, R.id.img_ch_bg, "field 'mChBg'", ImageView.class);
		target.mIvDir = Utils.findRequiredViewAsType(source, R.id.img_lg_direct, "field 'mIvDir'", ImageView.class);
		// Of the three bindings in this package, only this one binds tx_lg_channel_empty.
		target.mChannelEmpty = Utils.findRequiredViewAsType(source, R.id.tx_lg_channel_empty, "field 'mChannelEmpty'", TextView.class);
		view = Utils.findRequiredView(source, R.id.v_lg_tab_app, "field 'mTabApp' and method 'onViewClicked'");
		target.mTabApp = view;
		viewTabApp = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mTabAppSelected = Utils.findRequiredViewAsType(source, R.id.tx_lg_tab_app_select, "field 'mTabAppSelected'", TextView.class);
		target.mTabAppUnSelected = Utils.findRequiredViewAsType(source, R.id.img_lg_tab_app_un_select, "field 'mTabAppUnSelected'", ImageView.class);
		// findRequiredViewAsType throws if rv_app is some class other than RecyclerView in the
		// layout.
		target.mRvApp = Utils.findRequiredViewAsType(source, R.id.rv_app, "field 'mRvApp'", RecyclerView.class);
		target.mClApp = Utils.findRequiredViewAsType(source, R.id.cl_app, "field 'mClApp'", ConstraintLayout.class);
		target.mErrorItem = Utils.findRequiredViewAsType(source, R.id.error_item, "field 'mErrorItem'", ConstraintLayout.class);
		// The direction areas are plain Views that are both activity fields and click targets; all
		// five send the pressed view to onViewClicked(View).
		view = Utils.findRequiredView(source, R.id.v_lg_up, "field 'mDirUp' and method 'onViewClicked'");
		target.mDirUp = view;
		viewDirUp = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.v_lg_down, "field 'mDirDown' and method 'onViewClicked'");
		target.mDirDown = view;
		viewDirDown = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.v_lg_left, "field 'mDirLeft' and method 'onViewClicked'");
		target.mDirLeft = view;
		viewDirLeft = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.v_lg_right, "field 'mDirRight' and method 'onViewClicked'");
		target.mDirRight = view;
		viewDirRight = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.v_lg_ok, "field 'mDirOk' and method 'onViewClicked'");
		target.mDirOk = view;
		viewDirOk = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
		target.mTvFail = Utils.findRequiredViewAsType(source, R.id.tv_fail, "field 'mTvFail'", TextView.class);
		// From here the descriptions carry only a method name, because these keys have no activity
		// field; each view is kept only in this binding's field.
		view = Utils.findRequiredView(source, R.id.btn_lg_power, "method 'onViewClicked'");
		viewBtnLgPower = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_lg_input, "method 'onViewClicked'");
		viewBtnLgInput = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// btn_lg_voice is wired here but not in WifiUniRemoteActivity_ViewBinding, so a layout
		// shared by both must still contain this id for this binding to construct.
		view = Utils.findRequiredView(source, R.id.btn_lg_voice, "method 'onViewClicked'");
		viewBtnLgVoice = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_lg_num, "method 'onViewClicked'");
		viewBtnLgNum = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_lg_mute, "method 'onViewClicked'");
		viewBtnLgMute = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_lg_home, "method 'onViewClicked'");
		viewBtnLgHome = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_lg_enter, "method 'onViewClicked'");
		viewBtnLgEnter = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_lg_back, "method 'onViewClicked'");
		viewBtnLgBack = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tx_lg_3d, "method 'onViewClicked'");
		viewTxLg3d = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tx_lg_keyboard, "method 'onViewClicked'");
		viewTxLgKeyboard = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tx_lg_channel, "method 'onViewClicked'");
		viewTxLgChannel = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.tx_lg_program, "method 'onViewClicked'");
		viewTxLgProgram = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// touchpadClick(View) gets the pressed view just as onViewClicked(View) does, so it can
		// branch on the four btn_lg_touchpad ids.
		view = Utils.findRequiredView(source, R.id.btn_lg_touchpad_mute, "method 'touchpadClick'");
		viewBtnLgTouchpadMute = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.touchpadClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_lg_touchpad_back, "method 'touchpadClick'");
		viewBtnLgTouchpadBack = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.touchpadClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_lg_touchpad_home, "method 'touchpadClick'");
		viewBtnLgTouchpadHome = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.touchpadClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_lg_touchpad_enter, "method 'touchpadClick'");
		viewBtnLgTouchpadEnter = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.touchpadClick(v);
			}
		});
		// The one click in this binding that calls the no-argument onViewClicked(), so that
		// handler cannot tell which view fired it.
		view = Utils.findRequiredView(source, R.id.btn_use, "method 'onViewClicked'");
		viewBtnUse = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		LgWifiRemoteActivity target = this.target;
		// A second call throws IllegalStateException rather than doing nothing, so callers must
		// unbind each binding once.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Cleared first: if a later step throws, the binding still counts as released.
		this.target = null;
		// Nulls each of the 36 activity fields the constructor assigned, so the activity no longer
		// holds views of its layout; code reading one after unbind gets null.
		target.mTouchPad = null;
		target.mTabRemote = null;
		target.mTabTouchpad = null;
		target.mTabRemoteSelected = null;
		target.mTabRemoteUnSelected = null;
		target.mClTv = null;
		target.mClTouch = null;
		target.mAdLoading = null;
		target.mAdMask = null;
		target.mTabTouchpadSelected = null;
		target.mTabTouchpadUnSelected = null;
		target.mChUp = null;
		target.mChDown = null;
		target.mVolUp = null;
		target.mVolDown = null;
		target.mIvConnectStatus = null;
		target.mFlBanner = null;
		target.mSmallOurApps = null;
		target.mIvBack = null;
		target.mVolBg = null;
		target.mChBg = null;
		target.mIvDir = null;
		target.mChannelEmpty = null;
		target.mTabApp = null;
		target.mTabAppSelected = null;
		target.mTabAppUnSelected = null;
		target.mRvApp = null;
		target.mClApp = null;
		target.mErrorItem = null;
		target.mDirUp = null;
		target.mDirDown = null;
		target.mDirLeft = null;
		target.mDirRight = null;
		target.mDirOk = null;
		target.mTvTitle = null;
		target.mTvFail = null;

		// Each listener captured the activity, so a view that outlived it would keep it reachable;
		// every pair below detaches the listener and then drops this binding's reference, so the
		// order between pairs does not matter.
		viewTabRemote.setOnClickListener(null);
		viewTabRemote = null;
		viewTabTouchpad.setOnClickListener(null);
		viewTabTouchpad = null;
		viewChUp.setOnClickListener(null);
		viewChUp = null;
		viewChDown.setOnClickListener(null);
		viewChDown = null;
		viewVolUp.setOnClickListener(null);
		viewVolUp = null;
		viewVolDown.setOnClickListener(null);
		viewVolDown = null;
		viewIvBack.setOnClickListener(null);
		viewIvBack = null;
		viewTabApp.setOnClickListener(null);
		viewTabApp = null;
		viewDirUp.setOnClickListener(null);
		viewDirUp = null;
		viewDirDown.setOnClickListener(null);
		viewDirDown = null;
		viewDirLeft.setOnClickListener(null);
		viewDirLeft = null;
		viewDirRight.setOnClickListener(null);
		viewDirRight = null;
		viewDirOk.setOnClickListener(null);
		viewDirOk = null;
		viewBtnLgPower.setOnClickListener(null);
		viewBtnLgPower = null;
		viewBtnLgInput.setOnClickListener(null);
		viewBtnLgInput = null;
		viewBtnLgVoice.setOnClickListener(null);
		viewBtnLgVoice = null;
		viewBtnLgNum.setOnClickListener(null);
		viewBtnLgNum = null;
		viewBtnLgMute.setOnClickListener(null);
		viewBtnLgMute = null;
		viewBtnLgHome.setOnClickListener(null);
		viewBtnLgHome = null;
		viewBtnLgEnter.setOnClickListener(null);
		viewBtnLgEnter = null;
		viewBtnLgBack.setOnClickListener(null);
		viewBtnLgBack = null;
		viewTxLg3d.setOnClickListener(null);
		viewTxLg3d = null;
		viewTxLgKeyboard.setOnClickListener(null);
		viewTxLgKeyboard = null;
		viewTxLgChannel.setOnClickListener(null);
		viewTxLgChannel = null;
		viewTxLgProgram.setOnClickListener(null);
		viewTxLgProgram = null;
		viewBtnLgTouchpadMute.setOnClickListener(null);
		viewBtnLgTouchpadMute = null;
		viewBtnLgTouchpadBack.setOnClickListener(null);
		viewBtnLgTouchpadBack = null;
		viewBtnLgTouchpadHome.setOnClickListener(null);
		viewBtnLgTouchpadHome = null;
		viewBtnLgTouchpadEnter.setOnClickListener(null);
		viewBtnLgTouchpadEnter = null;
		// Last pair; after it this binding holds no view or activity references.
		viewBtnUse.setOnClickListener(null);
		viewBtnUse = null;
	}
}
