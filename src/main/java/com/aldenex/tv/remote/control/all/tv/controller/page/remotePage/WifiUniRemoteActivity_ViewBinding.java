/*
 * Attaches WifiUniRemoteActivity to its layout in two phases inside the constructor: first it
 * looks up twenty click targets and gives each a debouncing listener, then it fills the remaining
 * view fields with plain required lookups. Nineteen of those listeners pass the clicked view on,
 * fifteen to onViewClicked(View) and four to touchpadBtnClick(View). unbind first nulls every
 * activity field the constructor set, then detaches and drops each of the twenty views this
 * binding holds.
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
 * Binds the views of WifiUniRemoteActivity (layout activity_lg_wifi) from its @BindView fields and wires its @OnClick
 * methods, as ButterKnife generates it (this class was missing from the first commit, so ButterKnife.bind left every
 * field null). The remote keys and tabs go to onViewClicked(View), the touch pad keys to touchpadBtnClick(View) and
 * the error row's button to onViewClicked(). Each clicked view is kept in its own field so unbind can detach it.
 */
public class WifiUniRemoteActivity_ViewBinding implements Unbinder {
	/**
	 * Nulled by unbind; a null here makes a second unbind throw.
	 */
	public WifiUniRemoteActivity target;
	public View viewBtnLgRefresh;
	/**
	 * Touchpad keys have no activity fields, so these references are what unbind uses to detach
	 * their listeners.
	 */
	public View viewBtnLgTouchpadBack;
	public View viewBtnLgTouchpadEnter;
	public View viewBtnLgTouchpadHome;
	public View viewBtnLgTouchpadMute;
	/**
	 * Same objects as target.mTabRemote, mTabTouchpad and mTabApp; unbind nulls those activity
	 * fields before it detaches listeners, so it relies on these copies.
	 */
	public View viewVLgTabRemote;
	public View viewVLgTabTouchpad;
	public View viewVLgTabApp;
	public View viewBtnLgInput;
	public View viewBtnLgPower;
	public View viewBtnLgNum;
	public View viewBtnLgBack;
	public View viewBtnLgMute;
	public View viewBtnLgEnter;
	public View viewBtnLgHome;
	public View viewTxLgChannel;
	public View viewTxLg3d;
	public View viewTxLgProgram;
	public View viewTxLgKeyboard;
	/**
	 * Same view as target.mIvBack, stored uncast.
	 */
	public View viewIvBack;

	/**
	 * Click targets are looked up first and plain fields afterwards, so when a field-only view is
	 * missing, every listener above is already attached to its view before the exception leaves
	 * the constructor.
	 */
	@UiThread
	public WifiUniRemoteActivity_ViewBinding(final WifiUniRemoteActivity target, View source) {
		// The anonymous listeners capture the final parameter, not this field, so clearing this
		// field in unbind does not stop them; only detaching them does.
		this.target = target;

		View view;
		// btn_lg_refresh has no activity field; if the id is absent, IllegalStateException carries
		// the quoted description.
		view = Utils.findRequiredView(source, R.id.btn_lg_refresh, "method 'onViewClicked'");
		viewBtnLgRefresh = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// Being argument-free, this handler cannot tell which view fired; btn_lg_refresh
				// is its only source in this binding.
				target.onViewClicked();
			}
		});
		// One DebouncingOnClickListener per key, but the flag that drops a click arriving before
		// the previous click's posted reset is shared by all instances, across every key in the
		// layout.
		view = Utils.findRequiredView(source, R.id.btn_lg_touchpad_back, "method 'touchpadBtnClick'");
		viewBtnLgTouchpadBack = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.touchpadBtnClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_lg_touchpad_enter, "method 'touchpadBtnClick'");
		viewBtnLgTouchpadEnter = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.touchpadBtnClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_lg_touchpad_home, "method 'touchpadBtnClick'");
		viewBtnLgTouchpadHome = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.touchpadBtnClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_lg_touchpad_mute, "method 'touchpadBtnClick'");
		viewBtnLgTouchpadMute = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.touchpadBtnClick(v);
			}
		});
		// A view that is both a field and a click target is looked up once and stored on the
		// activity and in this binding, so both references are the same object.
		view = Utils.findRequiredView(source, R.id.v_lg_tab_remote, "field 'mTabRemote' and method 'onViewClicked'");
		target.mTabRemote = view;
		viewVLgTabRemote = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.v_lg_tab_touchpad, "field 'mTabTouchpad' and method 'onViewClicked'");
		target.mTabTouchpad = view;
		viewVLgTabTouchpad = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.v_lg_tab_app, "field 'mTabApp' and method 'onViewClicked'");
		target.mTabApp = view;
		viewVLgTabApp = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// Keys from here through tx_lg_keyboard exist only as click targets; onViewClicked(View)
		// tells them apart by the view it is handed.
		view = Utils.findRequiredView(source, R.id.btn_lg_input, "method 'onViewClicked'");
		viewBtnLgInput = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_lg_power, "method 'onViewClicked'");
		viewBtnLgPower = view;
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
		view = Utils.findRequiredView(source, R.id.btn_lg_back, "method 'onViewClicked'");
		viewBtnLgBack = view;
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
		view = Utils.findRequiredView(source, R.id.btn_lg_enter, "method 'onViewClicked'");
		viewBtnLgEnter = view;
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
		view = Utils.findRequiredView(source, R.id.tx_lg_channel, "method 'onViewClicked'");
		viewTxLgChannel = view;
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
		view = Utils.findRequiredView(source, R.id.tx_lg_program, "method 'onViewClicked'");
		viewTxLgProgram = view;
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
		// castView checks that iv_back is an ImageView for the field while the listener stays on
		// the uncast view; a different widget class throws IllegalStateException naming mIvBack.
		view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
		target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
		viewIvBack = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// From here every lookup is field-only; none of these views gets a listener from this
		// binding.
		target.mAdMask = Utils.findRequiredView(source, R.id.ad_mask, "field 'mAdMask'");
		target.mTabRemoteSelected = Utils.findRequiredViewAsType(source, R.id.tx_lg_tab_remote_select, "field 'mTabRemoteSelected'", TextView.class);
		target.mTabRemoteUnSelected = Utils.findRequiredViewAsType(source, R.id.img_lg_tab_remote_un_select, "field 'mTabRemoteUnSelected'", ImageView.class);
		target.mTabTouchpadSelected = Utils.findRequiredViewAsType(source, R.id.tx_lg_tab_touchpad_select, "field 'mTabTouchpadSelected'", TextView.class);
		target.mTabTouchpadUnSelected = Utils.findRequiredViewAsType(source, R.id.img_lg_tab_touchpad_un_select, "field 'mTabTouchpadUnSelected'", ImageView.class);
		target.mIvDir = Utils.findRequiredViewAsType(source, R.id.img_lg_direct, "field 'mIvDir'", ImageView.class);
		// The direction areas here, and the channel and volume buttons below, are stored without
		// listeners, so any click or touch handling for them is not set by this binding.
		target.mDirUp = Utils.findRequiredView(source, R.id.v_lg_up, "field 'mDirUp'");
		target.mDirDown = Utils.findRequiredView(source, R.id.v_lg_down, "field 'mDirDown'");
		target.mDirLeft = Utils.findRequiredView(source, R.id.v_lg_left, "field 'mDirLeft'");
		target.mDirRight = Utils.findRequiredView(source, R.id.v_lg_right, "field 'mDirRight'");
		target.mDirOk = Utils.findRequiredView(source, R.id.v_lg_ok, "field 'mDirOk'");
		target.mChBg = Utils.findRequiredViewAsType(source, R.id.img_ch_bg, "field 'mChBg'", ImageView.class);
		// findRequiredViewAsType fails at once if btn_lg_ch_up is not an ImageButton, with mChUp
		// named in the message.
		target.mChUp = Utils.findRequiredViewAsType(source, R.id.btn_lg_ch_up, "field 'mChUp'", ImageButton.class);
		target.mChDown = Utils.findRequiredViewAsType(source, R.id.btn_lg_ch_down, "field 'mChDown'", ImageButton.class);
		target.mVolBg = Utils.findRequiredViewAsType(source, R.id.img_vol_bg, "field 'mVolBg'", ImageView.class);
		target.mVolUp = Utils.findRequiredViewAsType(source, R.id.btn_lg_vol_add, "field 'mVolUp'", ImageButton.class);
		target.mVolDown = Utils.findRequiredViewAsType(source, R.id.btn_lg_vol_less, "field 'mVolDown'", ImageButton.class);
		target.mIvTouchPad = Utils.findRequiredViewAsType(source, R.id.img_lg_touch_pad, "field 'mIvTouchPad'", ImageView.class);
		target.mTabAppSelected = Utils.findRequiredViewAsType(source, R.id.tx_lg_tab_app_select, "field 'mTabAppSelected'", TextView.class);
		target.mTabAppUnSelected = Utils.findRequiredViewAsType(source, R.id.img_lg_tab_app_un_select, "field 'mTabAppUnSelected'", ImageView.class);
		target.mClTv = Utils.findRequiredViewAsType(source, R.id.cl_tv, "field 'mClTv'", ConstraintLayout.class);
		target.mClTouch = Utils.findRequiredViewAsType(source, R.id.cl_touch, "field 'mClTouch'", ConstraintLayout.class);
		target.mClApp = Utils.findRequiredViewAsType(source, R.id.cl_app, "field 'mClApp'", ConstraintLayout.class);
		target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
		target.mIvConnectStatus = Utils.findRequiredViewAsType(source, R.id.iv_connect_status, "field 'mIvConnectStatus'", ImageView.class);
		target.mSmallOurApps = Utils.findRequiredViewAsType(source, R.id.small_ad_lg, "field 'mSmallOurApps'", SmallOurApps.class);
		target.mFlBanner = Utils.findRequiredViewAsType(source, R.id.frame_banner_lg, "field 'mFlBanner'", FrameLayout.class);
		target.mTvFail = Utils.findRequiredViewAsType(source, R.id.tv_fail, "field 'mTvFail'", TextView.class);
		target.mErrorItem = Utils.findRequiredViewAsType(source, R.id.error_item, "field 'mErrorItem'", ConstraintLayout.class);
		// rv_app must be a RecyclerView in the layout, otherwise the cast fails and construction
		// aborts here, after every earlier field is set.
		target.mRvApp = Utils.findRequiredViewAsType(source, R.id.rv_app, "field 'mRvApp'", RecyclerView.class);
		target.mAdLoading = Utils.findRequiredViewAsType(source, R.id.cl_lg_ad_loading, "field 'mAdLoading'", ConstraintLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		WifiUniRemoteActivity target = this.target;
		// Throws rather than returning on a second call, so each binding supports exactly one
		// unbind.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Cleared before anything else so the binding counts as released even if a later step
		// throws.
		this.target = null;
		// Nulls each of the 35 activity fields the constructor assigned, including mTabRemote,
		// mTabTouchpad, mTabApp and mIvBack from the click phase; reading one afterwards yields
		// null.
		target.mAdMask = null;
		target.mTabRemote = null;
		target.mTabRemoteSelected = null;
		target.mTabRemoteUnSelected = null;
		target.mTabTouchpad = null;
		target.mTabTouchpadSelected = null;
		target.mTabTouchpadUnSelected = null;
		target.mIvDir = null;
		target.mDirUp = null;
		target.mDirDown = null;
		target.mDirLeft = null;
		target.mDirRight = null;
		target.mDirOk = null;
		target.mChBg = null;
		target.mChUp = null;
		target.mChDown = null;
		target.mVolBg = null;
		target.mVolUp = null;
		target.mVolDown = null;
		target.mTabApp = null;
		target.mIvTouchPad = null;
		target.mTabAppSelected = null;
		target.mTabAppUnSelected = null;
		target.mClTv = null;
		target.mClTouch = null;
		target.mClApp = null;
		target.mIvBack = null;
		target.mTvTitle = null;
		target.mIvConnectStatus = null;
		target.mSmallOurApps = null;
		target.mFlBanner = null;
		target.mTvFail = null;
		target.mErrorItem = null;
		target.mRvApp = null;
		target.mAdLoading = null;

		// Each listener captured the activity, so detaching it lets a view that outlives the
		// activity release it; each pair detaches first and then drops this binding's reference.
		viewBtnLgRefresh.setOnClickListener(null);
		viewBtnLgRefresh = null;
		viewBtnLgTouchpadBack.setOnClickListener(null);
		viewBtnLgTouchpadBack = null;
		viewBtnLgTouchpadEnter.setOnClickListener(null);
		viewBtnLgTouchpadEnter = null;
		viewBtnLgTouchpadHome.setOnClickListener(null);
		viewBtnLgTouchpadHome = null;
		viewBtnLgTouchpadMute.setOnClickListener(null);
		viewBtnLgTouchpadMute = null;
		viewVLgTabRemote.setOnClickListener(null);
		viewVLgTabRemote = null;
		viewVLgTabTouchpad.setOnClickListener(null);
		viewVLgTabTouchpad = null;
		viewVLgTabApp.setOnClickListener(null);
		viewVLgTabApp = null;
		viewBtnLgInput.setOnClickListener(null);
		viewBtnLgInput = null;
		viewBtnLgPower.setOnClickListener(null);
		viewBtnLgPower = null;
		viewBtnLgNum.setOnClickListener(null);
		viewBtnLgNum = null;
		viewBtnLgBack.setOnClickListener(null);
		viewBtnLgBack = null;
		viewBtnLgMute.setOnClickListener(null);
		viewBtnLgMute = null;
		viewBtnLgEnter.setOnClickListener(null);
		viewBtnLgEnter = null;
		viewBtnLgHome.setOnClickListener(null);
		viewBtnLgHome = null;
		viewTxLgChannel.setOnClickListener(null);
		viewTxLgChannel = null;
		viewTxLg3d.setOnClickListener(null);
		viewTxLg3d = null;
		viewTxLgProgram.setOnClickListener(null);
		viewTxLgProgram = null;
		viewTxLgKeyboard.setOnClickListener(null);
		viewTxLgKeyboard = null;
		// Final pair; afterwards neither this binding nor the activity's bound fields hold any
		// view.
		viewIvBack.setOnClickListener(null);
		viewIvBack = null;
	}
}
