/*
 * Binds the views of the Roku remote screen to an activity and routes their clicks back to it,
 * using ButterKnife's Unbinder contract. The constructor looks up every view by id in the given
 * root, stores most of them in the activity's fields, and attaches click listeners that forward to
 * the activity's onViewClicked(View) or errorClick(). Each view that gets a listener is also kept
 * in a field of this binding, so unbind() can detach the listener later. unbind() must be called
 * at most once, after which neither the activity nor this binding holds any of these views.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.view.FocusedTextView;
import com.aldenex.tv.remote.control.all.tv.controller.view.SmallOurApps;

/**
 * Holds the activity plus one View per clickable control; the target's own view fields live on the
 * activity and are filled here by direct assignment, so those fields must stay non-private.
 */
public class RokuWifiRemoteActivity_ViewBinding implements Unbinder {
	/**
	 * Set in the constructor and cleared first thing in unbind(); a null value is how unbind()
	 * detects that the bindings were already cleared.
	 */
	public RokuWifiRemoteActivity target;

	/**
	 * Each viewXxx field holds only the reference needed to remove its click listener in unbind();
	 * it is the same View object stored in the matching target field, when there is one.
	 */
	public View viewLlRemote;

	public View viewTabRemoteUnSelected;

	public View viewLlTouchPad;

	public View viewTabTouchpadUnSelected;

	public View viewLlChannel;

	public View viewTabChannelUnSelected;

	public View viewErrorLay;

	public View viewRokuInput;

	public View viewRefresh;

	public View viewKeyboard;

	public View viewVoice;

	public View viewIvBack;

	/**
	 * Power through volume-down have no field on the activity, so these binding fields are the
	 * only stored references to those buttons.
	 */
	public View viewPower;

	public View viewReturn;

	public View viewAsterisk;

	public View viewHome;

	public View viewLast;

	public View viewPlay;

	public View viewNext;

	public View viewVolAdd;

	public View viewVolMute;

	public View viewVolDown;

	/**
	 * Must run on the main thread, since it touches views and sets listeners; source is the root
	 * under which every id below must exist.
	 */
	@UiThread
	public RokuWifiRemoteActivity_ViewBinding(RokuWifiRemoteActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType throws if the id is absent or the view is not of the requested
		// class, and the quoted text names the field in that error, so a layout change that drops
		// or retypes a view fails here instead of later with a null or a ClassCastException.
		target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", FocusedTextView.class);
		target.mConnectStatus = Utils.findRequiredViewAsType(source, R.id.connect_status, "field 'mConnectStatus'",
				ImageView.class);
		// Reused for each clickable view: it is found once, cast into the target field, saved in a
		// binding field, and given a listener, so all three refer to the same object.
		View view;
		// The description lists both the field and the method because a missing view breaks both
		// bindings at once.
		view = Utils.findRequiredView(source, R.id.ll_remote, "field 'mLlRemote' and method 'onViewClicked'");
		target.mLlRemote = Utils.castView(view, R.id.ll_remote, "field 'mLlRemote'", LinearLayout.class);
		viewLlRemote = view;
		// DebouncingOnClickListener ignores further clicks on any bound view until a reset, posted
		// to the main thread after the current click, has run, so a double tap yields one call.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// Every clickable control except the error layout shares this handler and passes
				// the clicked view, so the activity must tell the buttons apart by the view's id.
				target.onViewClicked(v);
			}
		});
		target.mTabRemoteSelect = Utils.findRequiredViewAsType(source, R.id.tx_tab_remote_select, "field 'mTabRemoteSelect'",
				TextView.class);
		view = Utils.findRequiredView(source, R.id.img_tab_remote_unselected, "field 'mTabRemoteUnSelected' and method 'onViewClicked'");
		target.mTabRemoteUnSelected = Utils.castView(view, R.id.img_tab_remote_unselected, "field 'mTabRemoteUnSelected'",
				ImageView.class);
		viewTabRemoteUnSelected = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_touch_pad, "field 'mLlTouchPad' and method 'onViewClicked'");
		target.mLlTouchPad = Utils.castView(view, R.id.ll_touch_pad, "field 'mLlTouchPad'", LinearLayout.class);
		viewLlTouchPad = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mTabTouchpadSelect = Utils.findRequiredViewAsType(source, R.id.tx_tab_touchpad_select, "field 'mTabTouchpadSelect'",
				TextView.class);
		view = Utils.findRequiredView(source, R.id.img_tab_touchpad_unselected, "field 'mTabTouchpadUnSelected' and method 'onViewClicked'");
		target.mTabTouchpadUnSelected = Utils.castView(view, R.id.img_tab_touchpad_unselected, "field 'mTabTouchpadUnSelected'",
				ImageView.class);
		viewTabTouchpadUnSelected = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_channel, "field 'mLlChannel' and method 'onViewClicked'");
		target.mLlChannel = Utils.castView(view, R.id.ll_channel, "field 'mLlChannel'", LinearLayout.class);
		viewLlChannel = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mTabChannelSelect = Utils.findRequiredViewAsType(source, R.id.tx_tab_channel_select, "field 'mTabChannelSelect'",
				TextView.class);
		view = Utils.findRequiredView(source, R.id.img_tab_channel_unselected, "field 'mTabChannelUnSelected' and method 'onViewClicked'");
		target.mTabChannelUnSelected = Utils.castView(view, R.id.img_tab_channel_unselected, "field 'mTabChannelUnSelected'",
				ImageView.class);
		viewTabChannelUnSelected = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.mIvSimpleNormal = Utils.findRequiredViewAsType(source, R.id.iv_simple_normal, "field 'mIvSimpleNormal'",
				ImageView.class);
		// The direction pad and OK buttons are bound as plain Views with no listener here; any
		// touch or click handling for them has to be installed by the activity itself.
		target.mUp = Utils.findRequiredView(source, R.id.btn_up, "field 'mUp'");
		target.mDown = Utils.findRequiredView(source, R.id.btn_down, "field 'mDown'");
		target.mLeft = Utils.findRequiredView(source, R.id.btn_left, "field 'mLeft'");
		target.mRight = Utils.findRequiredView(source, R.id.btn_right, "field 'mRight'");
		target.mOk = Utils.findRequiredView(source, R.id.btn_ok, "field 'mOk'");
		target.mClDirection = Utils.findRequiredViewAsType(source, R.id.cl_direction, "field 'mClDirection'",
				ConstraintLayout.class);
		target.mIvTouchPad = Utils.findRequiredViewAsType(source, R.id.iv_touch_pad, "field 'mIvTouchPad'", ImageView.class);
		target.mTvTouchTip = Utils.findRequiredViewAsType(source, R.id.tv_touch_tip, "field 'mTvTouchTip'", TextView.class);
		target.mRvChannel = Utils.findRequiredViewAsType(source, R.id.rv_channel, "field 'mRvChannel'", RecyclerView.class);
		target.mNsChannel = Utils.findRequiredViewAsType(source, R.id.ns_channel, "field 'mNsChannel'", NestedScrollView.class);
		target.mClChannelData = Utils.findRequiredViewAsType(source, R.id.cl_channel_data, "field 'mClChannelData'",
				ConstraintLayout.class);
		// Bound as TextView, so whatever the layout places under cl_no_channel must be a TextView
		// or this line throws.
		target.mClNoChannel = Utils.findRequiredViewAsType(source, R.id.cl_no_channel, "field 'mClNoChannel'", TextView.class);
		target.mNsRemoteAndTouchPad = Utils.findRequiredViewAsType(source, R.id.ns_remote_and_touch_pad, "field 'mNsRemoteAndTouchPad'",
				NestedScrollView.class);
		target.mClChannelLoading = Utils.findRequiredViewAsType(source, R.id.cl_channel_loading, "field 'mClChannelLoading'",
				ConstraintLayout.class);
		// The included error layout is clickable as a whole and calls errorClick() rather than
		// onViewClicked, so its clicks never reach the shared handler.
		view = Utils.findRequiredView(source, R.id.include_roku_error, "field 'mErrorLay' and method 'errorClick'");
		target.mErrorLay = Utils.castView(view, R.id.include_roku_error, "field 'mErrorLay'", ConstraintLayout.class);
		viewErrorLay = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// errorClick takes no arguments, so the clicked view is not passed on.
				target.errorClick();
			}
		});
		// The banner frame, the small apps view and the ad loading layout are only stored; no
		// listener is attached to any of them here.
		target.mFlBanner = Utils.findRequiredViewAsType(source, R.id.frame_banner_roku, "field 'mFlBanner'", FrameLayout.class);
		target.mSmallOurApps = Utils.findRequiredViewAsType(source, R.id.small_ad_roku, "field 'mSmallOurApps'",
				SmallOurApps.class);
		target.mAdLoading = Utils.findRequiredViewAsType(source, R.id.cl_roku_ad_loading, "field 'mAdLoading'",
				ConstraintLayout.class);
		view = Utils.findRequiredView(source, R.id.ib_roku_input, "field 'mRokuInput' and method 'onViewClicked'");
		target.mRokuInput = Utils.castView(view, R.id.ib_roku_input, "field 'mRokuInput'", ImageButton.class);
		viewRokuInput = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ib_refresh, "field 'mRefresh' and method 'onViewClicked'");
		target.mRefresh = Utils.castView(view, R.id.ib_refresh, "field 'mRefresh'", ImageButton.class);
		viewRefresh = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ib_keyboard, "field 'mKeyboard' and method 'onViewClicked'");
		target.mKeyboard = Utils.castView(view, R.id.ib_keyboard, "field 'mKeyboard'", ImageButton.class);
		viewKeyboard = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ib_roku_voice, "field 'mVoice' and method 'onViewClicked'");
		target.mVoice = Utils.castView(view, R.id.ib_roku_voice, "field 'mVoice'", ImageButton.class);
		viewVoice = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
		target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
		viewIvBack = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// From here on only a method is bound: the description omits a field, and the view is kept
		// solely in this binding for listener removal.
		view = Utils.findRequiredView(source, R.id.ib_power, "method 'onViewClicked'");
		viewPower = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ib_return, "method 'onViewClicked'");
		viewReturn = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ib_asterisk, "method 'onViewClicked'");
		viewAsterisk = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ib_home, "method 'onViewClicked'");
		viewHome = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ib_last, "method 'onViewClicked'");
		viewLast = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ib_play, "method 'onViewClicked'");
		viewPlay = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ib_next, "method 'onViewClicked'");
		viewNext = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ib_roku_vol_add, "method 'onViewClicked'");
		viewVolAdd = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.ib_roku_vol_mute, "method 'onViewClicked'");
		viewVolMute = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// Last lookup; if any earlier required view was missing, the constructor has already
		// thrown and none of the later listeners are attached.
		view = Utils.findRequiredView(source, R.id.ib_roku_vol_down, "method 'onViewClicked'");
		viewVolDown = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		RokuWifiRemoteActivity target = this.target;
		// A second call finds target already null and throws instead of silently clearing twice.
		if(target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Cleared before the field resets so that even if a later line throws, a repeat call is
		// still rejected.
		this.target = null;

		// Nulls every view field this binding assigned on the activity, which drops the activity's
		// references to the layout's views; fields for the listener-only buttons do not exist on
		// the activity and so are not listed.
		target.mTvName = null;
		target.mConnectStatus = null;
		target.mLlRemote = null;
		target.mTabRemoteSelect = null;
		target.mTabRemoteUnSelected = null;
		target.mLlTouchPad = null;
		target.mTabTouchpadSelect = null;
		target.mTabTouchpadUnSelected = null;
		target.mLlChannel = null;
		target.mTabChannelSelect = null;
		target.mTabChannelUnSelected = null;
		target.mIvSimpleNormal = null;
		target.mUp = null;
		target.mDown = null;
		target.mLeft = null;
		target.mRight = null;
		target.mOk = null;
		target.mClDirection = null;
		target.mIvTouchPad = null;
		target.mTvTouchTip = null;
		target.mRvChannel = null;
		target.mNsChannel = null;
		target.mClChannelData = null;
		target.mClNoChannel = null;
		target.mNsRemoteAndTouchPad = null;
		target.mClChannelLoading = null;
		target.mErrorLay = null;
		target.mFlBanner = null;
		target.mSmallOurApps = null;
		target.mAdLoading = null;
		target.mRokuInput = null;
		target.mRefresh = null;
		target.mKeyboard = null;
		target.mVoice = null;
		target.mIvBack = null;

		// Each listener is removed before its reference is dropped; the listener's anonymous class
		// captures target, so leaving it set would keep the activity reachable from any view that
		// outlives it.
		viewLlRemote.setOnClickListener(null);
		viewLlRemote = null;
		viewTabRemoteUnSelected.setOnClickListener(null);
		viewTabRemoteUnSelected = null;
		viewLlTouchPad.setOnClickListener(null);
		viewLlTouchPad = null;
		viewTabTouchpadUnSelected.setOnClickListener(null);
		viewTabTouchpadUnSelected = null;
		viewLlChannel.setOnClickListener(null);
		viewLlChannel = null;
		viewTabChannelUnSelected.setOnClickListener(null);
		viewTabChannelUnSelected = null;
		viewErrorLay.setOnClickListener(null);
		viewErrorLay = null;
		viewRokuInput.setOnClickListener(null);
		viewRokuInput = null;
		viewRefresh.setOnClickListener(null);
		viewRefresh = null;
		viewKeyboard.setOnClickListener(null);
		viewKeyboard = null;
		viewVoice.setOnClickListener(null);
		viewVoice = null;
		viewIvBack.setOnClickListener(null);
		viewIvBack = null;
		viewPower.setOnClickListener(null);
		viewPower = null;
		viewReturn.setOnClickListener(null);
		viewReturn = null;
		viewAsterisk.setOnClickListener(null);
		viewAsterisk = null;
		viewHome.setOnClickListener(null);
		viewHome = null;
		viewLast.setOnClickListener(null);
		viewLast = null;
		viewPlay.setOnClickListener(null);
		viewPlay = null;
		viewNext.setOnClickListener(null);
		viewNext = null;
		viewVolAdd.setOnClickListener(null);
		viewVolAdd = null;
		viewVolMute.setOnClickListener(null);
		viewVolMute = null;
		// After this line every binding field is null, and the binding cannot be reused; a new
		// binding must be built with the constructor to attach views again.
		viewVolDown.setOnClickListener(null);
		viewVolDown = null;
	}
}
