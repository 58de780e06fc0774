/*
 * Builds a touchpad remote screen. createBinding inflates the layout and checks that every
 * required child view is present. initView wires fourteen buttons to click listeners and the touch
 * pad image to a touch listener. onResume restyles a few buttons each time the screen returns. All
 * three share the view binding held in the inherited binding field, so createBinding's result must
 * be stored before initView or onResume read it. Each read is null-checked and throws
 * NullPointerException otherwise, and one GestureDetector is kept in a field across later initView
 * calls.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.roku.frag.touch;

import android.view.GestureDetector;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldenex.tv.remote.control.all.tv.controller.Analytics;
import com.aldenex.tv.remote.control.all.tv.controller.BasePresenter;
import com.aldenex.tv.remote.control.all.tv.controller.FragmentTouchListener;
import com.aldenex.tv.remote.control.all.tv.controller.GestureListener;
import com.aldenex.tv.remote.control.all.tv.controller.MarkerContract;
import kotlin.jvm.internal.Intrinsics;
import com.aldenex.tv.remote.control.all.tv.controller.NetworkUtils;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteButtonClickListener2;
import com.aldenex.tv.remote.control.all.tv.controller.SizedSeriesHolder;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.FragmentRokuTouchBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.base.MvpBaseFragment;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.view.CustomEditText;

/**
 * The type arguments tie the binding, contract and presenter types together, so createBinding must
 * return a FragmentRokuTouchBinding and createPresenter a SizedSeriesHolder.
 */
public final class TouchFragment extends MvpBaseFragment<FragmentRokuTouchBinding, MarkerContract, SizedSeriesHolder> {

    /**
     * Created lazily in initView, and within this class it is only assigned while still null, so
     * it lives as long as the fragment instance rather than one view.
     */
    public GestureDetector gestureDetector;
    public CustomEditText editText;

    @Override
    public final FragmentRokuTouchBinding createBinding() {
        View view;
        // Inflated with no parent and attachToRoot false, so the view comes back detached and its
        // root layout parameters are not resolved against any container.
        view = getLayoutInflater().inflate(R.layout.fragment_roku_touch, null, false);
        // i always holds the ID being looked up at that moment, so the exception below names
        // exactly the view that failed; for example, if ib_home were absent, i would still be
        // R.id.ib_home when the chain falls through.
        int i = R.id.ib_asterisk;
        // Each lookup runs only when all earlier ones succeeded, so the order of this chain is the
        // order in which missing views are found, and only the first missing one is ever reported.
        ImageButton ibAsterisk = (ImageButton) ViewBindings.findChildViewById(view, R.id.ib_asterisk);
        if (ibAsterisk != null) {
            i = R.id.ib_home;
            ImageButton ibHome = (ImageButton) ViewBindings.findChildViewById(view, R.id.ib_home);
            if (ibHome != null) {
                i = R.id.ib_keyboard;
                ImageButton ibKeyboard = (ImageButton) ViewBindings.findChildViewById(view, R.id.ib_keyboard);
                if (ibKeyboard != null) {
                    i = R.id.ib_last;
                    ImageButton ibLast = (ImageButton) ViewBindings.findChildViewById(view, R.id.ib_last);
                    if (ibLast != null) {
                        i = R.id.ib_next;
                        ImageButton ibNext = (ImageButton) ViewBindings.findChildViewById(view, R.id.ib_next);
                        if (ibNext != null) {
                            i = R.id.ib_play;
                            ImageButton ibPlay = (ImageButton) ViewBindings.findChildViewById(view, R.id.ib_play);
                            if (ibPlay != null) {
                                i = R.id.ib_power;
                                ImageButton ibPower = (ImageButton) ViewBindings.findChildViewById(view, R.id.ib_power);
                                if (ibPower != null) {
                                    i = R.id.ib_refresh;
                                    ImageButton ibRefresh = (ImageButton) ViewBindings.findChildViewById(view, R.id.ib_refresh);
                                    if (ibRefresh != null) {
                                        i = R.id.ib_return;
                                        ImageButton ibReturn = (ImageButton) ViewBindings.findChildViewById(view, R.id.ib_return);
                                        if (ibReturn != null) {
                                            i = R.id.ib_roku_input;
                                            ImageButton ibRokuInput = (ImageButton) ViewBindings.findChildViewById(view, R.id.ib_roku_input);
                                            if (ibRokuInput != null) {
                                                i = R.id.ib_roku_voice;
                                                ImageButton ibRokuVoice = (ImageButton) ViewBindings.findChildViewById(view, R.id.ib_roku_voice);
                                                if (ibRokuVoice != null) {
                                                    i = R.id.ib_roku_vol_add;
                                                    ImageButton ibRokuVolAdd = (ImageButton) ViewBindings.findChildViewById(view, R.id.ib_roku_vol_add);
                                                    if (ibRokuVolAdd != null) {
                                                        i = R.id.ib_roku_vol_down;
                                                        ImageButton ibRokuVolDown = (ImageButton) ViewBindings.findChildViewById(view, R.id.ib_roku_vol_down);
                                                        if (ibRokuVolDown != null) {
                                                            i = R.id.ib_roku_vol_mute;
                                                            ImageButton ibRokuVolMute = (ImageButton) ViewBindings.findChildViewById(view, R.id.ib_roku_vol_mute);
                                                            if (ibRokuVolMute != null) {
                                                                i = R.id.iv_touch_pad;
                                                                ImageView ivTouchPad = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_touch_pad);
                                                                if (ivTouchPad != null) {
                                                                    i = R.id.nsTouchpad;
                                                                    NestedScrollView nsTouchpad = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nsTouchpad);
                                                                    if (nsTouchpad != null) {
                                                                        i = R.id.tv_touch_tip;
                                                                        TextView tvTouchTip = (TextView) ViewBindings.findChildViewById(view, R.id.tv_touch_tip);
                                                                        if (tvTouchTip != null) {
                                                                            // The root is cast to ConstraintLayout, so the
                                                                            // layout's root element must be one; any other root
                                                                            // type fails here with ClassCastException rather
                                                                            // than with the missing-view message.
                                                                            return new FragmentRokuTouchBinding((ConstraintLayout) view, ibAsterisk, ibHome, ibKeyboard, ibLast, ibNext, ibPlay, ibPower, ibRefresh, ibReturn, ibRokuInput, ibRokuVoice, ibRokuVolAdd, ibRokuVolDown, ibRokuVolMute, ivTouchPad);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns the numeric ID
        // held in i back into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * A new presenter is made on each call, and the constant argument is passed through unchanged.
     */
    @Override
    public final SizedSeriesHolder createPresenter() { return new SizedSeriesHolder(1);
    }

    @Override
    public final void initView() {
        // Every step re-reads the inherited binding and null-checks it, so this method depends on
        // createBinding's result having been stored first and throws NullPointerException when
        // called without a view.
        ViewBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        FragmentRokuTouchBinding fragmentRokuTouchBinding = (FragmentRokuTouchBinding) viewBinding;
        // All fourteen buttons share RemoteButtonClickListener2 and differ only in the integer
        // passed with the fragment. The values 0 to 13 are each used exactly once, so that number
        // alone tells the buttons apart to the shared listener class, and reusing a value would
        // give two buttons the same handling.
        RemoteButtonClickListener2 remoteButtonClickListener12 = new RemoteButtonClickListener2(this, 0);
        fragmentRokuTouchBinding.ibPower.setOnClickListener(remoteButtonClickListener12);
        ViewBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        FragmentRokuTouchBinding fragmentRokuTouchBinding2 = (FragmentRokuTouchBinding) viewBinding2;
        RemoteButtonClickListener2 remoteButtonClickListener13 = new RemoteButtonClickListener2(this, 9);
        fragmentRokuTouchBinding2.ibReturn.setOnClickListener(remoteButtonClickListener13);
        ViewBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        FragmentRokuTouchBinding fragmentRokuTouchBinding3 = (FragmentRokuTouchBinding) viewBinding3;
        RemoteButtonClickListener2 remoteButtonClickListener14 = new RemoteButtonClickListener2(this, 10);
        fragmentRokuTouchBinding3.ibAsterisk.setOnClickListener(remoteButtonClickListener14);
        ViewBinding viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        FragmentRokuTouchBinding fragmentRokuTouchBinding4 = (FragmentRokuTouchBinding) viewBinding4;
        RemoteButtonClickListener2 remoteButtonClickListener15 = new RemoteButtonClickListener2(this, 11);
        fragmentRokuTouchBinding4.ibHome.setOnClickListener(remoteButtonClickListener15);
        ViewBinding viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        FragmentRokuTouchBinding fragmentRokuTouchBinding5 = (FragmentRokuTouchBinding) viewBinding5;
        RemoteButtonClickListener2 remoteButtonClickListener16 = new RemoteButtonClickListener2(this, 12);
        fragmentRokuTouchBinding5.ibRokuInput.setOnClickListener(remoteButtonClickListener16);
        ViewBinding viewBinding6 = this.binding;
        Intrinsics.checkNotNull(viewBinding6);
        FragmentRokuTouchBinding fragmentRokuTouchBinding6 = (FragmentRokuTouchBinding) viewBinding6;
        RemoteButtonClickListener2 remoteButtonClickListener17 = new RemoteButtonClickListener2(this, 13);
        fragmentRokuTouchBinding6.ibRefresh.setOnClickListener(remoteButtonClickListener17);
        ViewBinding viewBinding7 = this.binding;
        Intrinsics.checkNotNull(viewBinding7);
        FragmentRokuTouchBinding fragmentRokuTouchBinding7 = (FragmentRokuTouchBinding) viewBinding7;
        RemoteButtonClickListener2 remoteButtonClickListener18 = new RemoteButtonClickListener2(this, 1);
        fragmentRokuTouchBinding7.ibKeyboard.setOnClickListener(remoteButtonClickListener18);
        ViewBinding viewBinding8 = this.binding;
        Intrinsics.checkNotNull(viewBinding8);
        FragmentRokuTouchBinding fragmentRokuTouchBinding8 = (FragmentRokuTouchBinding) viewBinding8;
        RemoteButtonClickListener2 remoteButtonClickListener19 = new RemoteButtonClickListener2(this, 2);
        fragmentRokuTouchBinding8.ibRokuVoice.setOnClickListener(remoteButtonClickListener19);
        ViewBinding viewBinding9 = this.binding;
        Intrinsics.checkNotNull(viewBinding9);
        FragmentRokuTouchBinding fragmentRokuTouchBinding9 = (FragmentRokuTouchBinding) viewBinding9;
        RemoteButtonClickListener2 remoteButtonClickListener22 = new RemoteButtonClickListener2(this, 3);
        fragmentRokuTouchBinding9.ibLast.setOnClickListener(remoteButtonClickListener22);
        ViewBinding viewBinding10 = this.binding;
        Intrinsics.checkNotNull(viewBinding10);
        FragmentRokuTouchBinding fragmentRokuTouchBinding10 = (FragmentRokuTouchBinding) viewBinding10;
        RemoteButtonClickListener2 remoteButtonClickListener23 = new RemoteButtonClickListener2(this, 4);
        fragmentRokuTouchBinding10.ibPlay.setOnClickListener(remoteButtonClickListener23);
        ViewBinding viewBinding11 = this.binding;
        Intrinsics.checkNotNull(viewBinding11);
        FragmentRokuTouchBinding fragmentRokuTouchBinding11 = (FragmentRokuTouchBinding) viewBinding11;
        RemoteButtonClickListener2 remoteButtonClickListener24 = new RemoteButtonClickListener2(this, 5);
        fragmentRokuTouchBinding11.ibNext.setOnClickListener(remoteButtonClickListener24);
        ViewBinding viewBinding12 = this.binding;
        Intrinsics.checkNotNull(viewBinding12);
        FragmentRokuTouchBinding fragmentRokuTouchBinding12 = (FragmentRokuTouchBinding) viewBinding12;
        RemoteButtonClickListener2 remoteButtonClickListener25 = new RemoteButtonClickListener2(this, 6);
        fragmentRokuTouchBinding12.ibRokuVolAdd.setOnClickListener(remoteButtonClickListener25);
        ViewBinding viewBinding13 = this.binding;
        Intrinsics.checkNotNull(viewBinding13);
        FragmentRokuTouchBinding fragmentRokuTouchBinding13 = (FragmentRokuTouchBinding) viewBinding13;
        RemoteButtonClickListener2 remoteButtonClickListener26 = new RemoteButtonClickListener2(this, 7);
        fragmentRokuTouchBinding13.ibRokuVolMute.setOnClickListener(remoteButtonClickListener26);
        ViewBinding viewBinding14 = this.binding;
        Intrinsics.checkNotNull(viewBinding14);
        FragmentRokuTouchBinding fragmentRokuTouchBinding14 = (FragmentRokuTouchBinding) viewBinding14;
        RemoteButtonClickListener2 remoteButtonClickListener27 = new RemoteButtonClickListener2(this, 8);
        fragmentRokuTouchBinding14.ibRokuVolDown.setOnClickListener(remoteButtonClickListener27);
        // isAdded is checked first because requireContext throws IllegalStateException when the
        // fragment has no context. The null check keeps a single detector across repeated initView
        // calls, and a call made while detached leaves any existing one in place.
        if (this.gestureDetector == null && this.isAdded()) {
                    this.gestureDetector = new GestureDetector(this.requireContext(), new GestureListener(1));
                }
        ViewBinding viewBinding15 = this.binding;
        Intrinsics.checkNotNull(viewBinding15);
        FragmentRokuTouchBinding fragmentRokuTouchBinding15 = (FragmentRokuTouchBinding) viewBinding15;
        // The touch pad gets its listener after the detector block, whether or not a detector was
        // created in this call; like the button listeners, it receives the fragment itself plus a
        // fixed integer.
        FragmentTouchListener fragmentTouchListener = new FragmentTouchListener(this, 8);
        fragmentRokuTouchBinding15.ivTouchPad.setOnTouchListener(fragmentTouchListener);
    }

    /**
     * Runs on every resume, so a change to the static NetworkUtils.isRokuTv flag made while the
     * screen was away shows the next time it comes back.
     */
    @Override
    public final void onResume() {

            // When the flag is set, the input button is shown (0 is View.VISIBLE) and four buttons
            // get the btn_one background; otherwise the same four get btn_two. Both branches touch
            // the same four views, so no style from an earlier resume is left behind.
            if (NetworkUtils.isRokuTv) {
                ViewBinding viewBinding2 = this.binding;
                Intrinsics.checkNotNull(viewBinding2);
                ((FragmentRokuTouchBinding) viewBinding2).ibRokuInput.setVisibility(0);
                ViewBinding viewBinding3 = this.binding;
                Intrinsics.checkNotNull(viewBinding3);
                ((FragmentRokuTouchBinding) viewBinding3).ibRokuInput.setBackgroundResource(R.drawable.btn_one);
                ViewBinding viewBinding4 = this.binding;
                Intrinsics.checkNotNull(viewBinding4);
                ((FragmentRokuTouchBinding) viewBinding4).ibRefresh.setBackgroundResource(R.drawable.btn_one);
                ViewBinding viewBinding5 = this.binding;
                Intrinsics.checkNotNull(viewBinding5);
                ((FragmentRokuTouchBinding) viewBinding5).ibKeyboard.setBackgroundResource(R.drawable.btn_one);
                ViewBinding viewBinding6 = this.binding;
                Intrinsics.checkNotNull(viewBinding6);
                ((FragmentRokuTouchBinding) viewBinding6).ibRokuVoice.setBackgroundResource(R.drawable.btn_one);
            } else {
                // 8 is View.GONE rather than INVISIBLE, so the input button gives up its space in
                // the layout instead of leaving a gap.
                ViewBinding viewBinding7 = this.binding;
                Intrinsics.checkNotNull(viewBinding7);
                ((FragmentRokuTouchBinding) viewBinding7).ibRokuInput.setVisibility(8);
                ViewBinding viewBinding8 = this.binding;
                Intrinsics.checkNotNull(viewBinding8);
                ((FragmentRokuTouchBinding) viewBinding8).ibRokuInput.setBackgroundResource(R.drawable.btn_two);
                ViewBinding viewBinding9 = this.binding;
                Intrinsics.checkNotNull(viewBinding9);
                ((FragmentRokuTouchBinding) viewBinding9).ibRefresh.setBackgroundResource(R.drawable.btn_two);
                ViewBinding viewBinding10 = this.binding;
                Intrinsics.checkNotNull(viewBinding10);
                ((FragmentRokuTouchBinding) viewBinding10).ibKeyboard.setBackgroundResource(R.drawable.btn_two);
                ViewBinding viewBinding11 = this.binding;
                Intrinsics.checkNotNull(viewBinding11);
                ((FragmentRokuTouchBinding) viewBinding11).ibRokuVoice.setBackgroundResource(R.drawable.btn_two);
            }
            // The restyling happens before super.onResume. Both analytics events are then logged
            // on every resume, not only the first display.
            super.onResume();
            Analytics.logEvent("wifi_remote_touchpad_display");
            Analytics.logEvent("wifi_touchpad_page_display");

    }
}
