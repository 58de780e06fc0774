/*
 * Hooks AndroidActivity's layout up to the activity: the constructor fills the activity's view
 * fields from source in a fixed order, then attaches debouncing click listeners, and unbind undoes
 * both. Unlike the other two bindings in this package, it keeps every clicked view in one list
 * rather than a field per view. It also shares one listener object among all views routed to the
 * same handler. Construction must happen on the UI thread, and each binding can be unbound only
 * once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.view.SmallOurApps;

import java.util.ArrayList;
import java.util.List;

/**
 * Required-view binder for the Android TV remote page (ButterKnife's generated form, missing from the first commit): binds
 * every @BindView field of AndroidActivity, sends error_item to onViewClicked(), the remote keys and tabs to
 * onViewClicked(View) and the touchpad buttons to touchpadBtnClick(View). A missing id or mismatched type fails at
 * construction. Clickable views are kept so unbind can detach their listeners.
 */
public class AndroidActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null here is how a second unbind is
     * detected.
     */
    public AndroidActivity target;
    /**
     * Every view given a listener, in wiring order: error_item first, then the fifteen key and tab
     * ids, then the four touchpad ids, twenty in all; unbind walks this list to detach them.
     */
    public final List<View> clickViews = new ArrayList<>();

    /**
     * Lookups run in field order, and the first missing or wrongly typed view throws, leaving the
     * fields assigned before it already set on target.
     */
    @UiThread
    public AndroidActivity_ViewBinding(final AndroidActivity target, View source) {
        this.target = target;
        // findRequiredView returns a plain View, so mAdMask, the tab hit areas and the direction
        // areas need no cast; the AsType variant casts and throws IllegalStateException if the
        // layout holds a different widget class.
        target.mAdMask = Utils.findRequiredView(source, R.id.ad_mask, "field 'mAdMask'");
        target.mClTv = Utils.findRequiredViewAsType(source, R.id.cl_tv, "field 'mClTv'", ConstraintLayout.class);
        target.mClTouch = Utils.findRequiredViewAsType(source, R.id.cl_touch, "field 'mClTouch'", ConstraintLayout.class);
        target.mClApp = Utils.findRequiredViewAsType(source, R.id.cl_app, "field 'mClApp'", ConstraintLayout.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTabRemote = Utils.findRequiredView(source, R.id.v_lg_tab_remote, "field 'mTabRemote'");
        target.mTabRemoteUnSelected = Utils.findRequiredViewAsType(source, R.id.img_lg_tab_remote_un_select, "field 'mTabRemoteUnSelected'", ImageView.class);
        target.mTabRemoteSelected = Utils.findRequiredViewAsType(source, R.id.tx_lg_tab_remote_select, "field 'mTabRemoteSelected'", TextView.class);
        target.mTabTouchpad = Utils.findRequiredView(source, R.id.v_lg_tab_touchpad, "field 'mTabTouchpad'");
        target.mTabTouchpadUnSelected = Utils.findRequiredViewAsType(source, R.id.img_lg_tab_touchpad_un_select, "field 'mTabTouchpadUnSelected'", ImageView.class);
        target.mTabTouchpadSelected = Utils.findRequiredViewAsType(source, R.id.tx_lg_tab_touchpad_select, "field 'mTabTouchpadSelected'", TextView.class);
        target.mTabApp = Utils.findRequiredView(source, R.id.v_lg_tab_app, "field 'mTabApp'");
        target.mErrorItem = Utils.findRequiredViewAsType(source, R.id.error_item, "field 'mErrorItem'", ConstraintLayout.class);
        target.mVolBg = Utils.findRequiredViewAsType(source, R.id.img_vol_bg, "field 'mVolBg'", ImageView.class);
        target.mChBg = Utils.findRequiredViewAsType(source, R.id.img_ch_bg, "field 'mChBg'", ImageView.class);
        target.mChUp = Utils.findRequiredViewAsType(source, R.id.btn_lg_ch_up, "field 'mChUp'", ImageButton.class);
        target.mChDown = Utils.findRequiredViewAsType(source, R.id.btn_lg_ch_down, "field 'mChDown'", ImageButton.class);
        target.mVolUp = Utils.findRequiredViewAsType(source, R.id.btn_lg_vol_add, "field 'mVolUp'", ImageButton.class);
        target.mVolDown = Utils.findRequiredViewAsType(source, R.id.btn_lg_vol_less, "field 'mVolDown'", ImageButton.class);
        target.mIvTouchPad = Utils.findRequiredViewAsType(source, R.id.img_lg_touch_pad, "field 'mIvTouchPad'", ImageView.class);
        target.mIvConnectStatus = Utils.findRequiredViewAsType(source, R.id.iv_connect_status, "field 'mIvConnectStatus'", ImageView.class);
        target.mTabAppUnSelected = Utils.findRequiredViewAsType(source, R.id.img_lg_tab_app_un_select, "field 'mTabAppUnSelected'", ImageView.class);
        target.mTabAppSelected = Utils.findRequiredViewAsType(source, R.id.tx_lg_tab_app_select, "field 'mTabAppSelected'", TextView.class);
        target.mSmallOurApps = Utils.findRequiredViewAsType(source, R.id.small_ad_lg, "field 'mSmallOurApps'", SmallOurApps.class);
        target.mFlBanner = Utils.findRequiredViewAsType(source, R.id.frame_banner_lg, "field 'mFlBanner'", FrameLayout.class);
        target.mIvDir = Utils.findRequiredViewAsType(source, R.id.img_lg_direct, "field 'mIvDir'", ImageView.class);
        target.mDirUp = Utils.findRequiredView(source, R.id.v_lg_up, "field 'mDirUp'");
        target.mDirDown = Utils.findRequiredView(source, R.id.v_lg_down, "field 'mDirDown'");
        target.mDirLeft = Utils.findRequiredView(source, R.id.v_lg_left, "field 'mDirLeft'");
        target.mDirRight = Utils.findRequiredView(source, R.id.v_lg_right, "field 'mDirRight'");
        target.mDirOk = Utils.findRequiredView(source, R.id.v_lg_ok, "field 'mDirOk'");
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvFail = Utils.findRequiredViewAsType(source, R.id.tv_fail, "field 'mTvFail'", TextView.class);
        target.mAdLoading = Utils.findRequiredViewAsType(source, R.id.cl_lg_ad_loading, "field 'mAdLoading'", ConstraintLayout.class);
        // The same error_item view already stored in mErrorItem is looked up again for its
        // listener; the description names the method, so a failure here reports the click binding
        // rather than the field.
        View view = Utils.findRequiredView(source, R.id.error_item, "method 'onViewClicked'");
        clickViews.add(view);
        // Calls the no-argument onViewClicked, so that handler is not told which view fired.
        // DebouncingOnClickListener keeps one enable flag shared by all its instances, so a click
        // arriving before the main thread runs the previous click's posted reset is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // One listener instance serves all fifteen ids below and passes the pressed view through,
        // so onViewClicked(View) can branch on that view's id.
        DebouncingOnClickListener keys = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        };
        // Of these ids only iv_back and the three tab areas also have activity fields, assigned
        // above; looking them up again returns the same views. Adding an id here wires it to
        // onViewClicked(View) and to unbind's cleanup at once, but the id must exist in the layout
        // or construction throws.
        for (int id : new int[]{R.id.iv_back, R.id.v_lg_tab_remote, R.id.v_lg_tab_touchpad, R.id.v_lg_tab_app, R.id.btn_lg_power, R.id.btn_lg_input, R.id.btn_lg_num, R.id.btn_lg_mute, R.id.btn_lg_home, R.id.btn_lg_enter, R.id.btn_lg_back, R.id.tx_lg_3d, R.id.tx_lg_keyboard, R.id.tx_lg_channel, R.id.tx_lg_program}) {
            view = Utils.findRequiredView(source, id, "method 'onViewClicked'");
            clickViews.add(view);
            view.setOnClickListener(keys);
        }
        // A second shared listener, so the four btn_lg_touchpad ids reach touchpadBtnClick and can
        // be handled apart from the remote tab's keys.
        DebouncingOnClickListener touchpad = new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.touchpadBtnClick(p0);
            }
        };
        for (int id : new int[]{R.id.btn_lg_touchpad_home, R.id.btn_lg_touchpad_back, R.id.btn_lg_touchpad_mute, R.id.btn_lg_touchpad_enter}) {
            view = Utils.findRequiredView(source, id, "method 'touchpadBtnClick'");
            clickViews.add(view);
            view.setOnClickListener(touchpad);
        }
    }

    /**
     * Leaves the activity with null view fields and the views with no listeners; a second call
     * throws IllegalStateException.
     */
    @Override
    public void unbind() {
        AndroidActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so if a later step threw, a repeated unbind would still be
        // rejected.
        this.target = null;

        target.mAdMask = null;
        target.mClTv = null;
        target.mClTouch = null;
        target.mClApp = null;
        target.mIvBack = null;
        target.mTabRemote = null;
        target.mTabRemoteUnSelected = null;
        target.mTabRemoteSelected = null;
        target.mTabTouchpad = null;
        target.mTabTouchpadUnSelected = null;
        target.mTabTouchpadSelected = null;
        target.mTabApp = null;
        target.mErrorItem = null;
        target.mVolBg = null;
        target.mChBg = null;
        target.mChUp = null;
        target.mChDown = null;
        target.mVolUp = null;
        target.mVolDown = null;
        target.mIvTouchPad = null;
        target.mIvConnectStatus = null;
        target.mTabAppUnSelected = null;
        target.mTabAppSelected = null;
        target.mSmallOurApps = null;
        target.mFlBanner = null;
        target.mIvDir = null;
        target.mDirUp = null;
        target.mDirDown = null;
        target.mDirLeft = null;
        target.mDirRight = null;
        target.mDirOk = null;
        target.mTvTitle = null;
        target.mTvFail = null;
        target.mAdLoading = null;

        // Each anonymous listener holds the activity through the captured final target, so a view
        // that outlived the activity would keep it reachable unless its listener is removed.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        // Drops the binding's own references to the views once their listeners are gone.
        clickViews.clear();
    }
}
