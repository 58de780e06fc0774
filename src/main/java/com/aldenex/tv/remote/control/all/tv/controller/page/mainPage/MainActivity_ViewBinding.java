/*
 * Binds the views of the main screen's inflated layout into fields of MainActivity, wires twelve
 * clickable views to MainClickListener, and later undoes all of it. The constructor looks up each
 * id in source and casts it to the declared widget type. For each clickable view it also stores
 * the view in this binding, so unbind can later remove its listener. unbind must follow the
 * constructor exactly once. It nulls the activity's fields and the stored views, and a second call
 * throws. The activity must not read these fields after unbind, as they are then null.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.mainPage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.tv.remote.control.all.tv.controller.MainClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.view.ChooseWifiNativeAd;

/**
 * Holds the bound activity and every view that was given a click listener; a non-null target is
 * what marks the binding as still live.
 */
public class MainActivity_ViewBinding implements Unbinder {
    public MainActivity target;

    /**
     * Clickable views are kept here, not only on the activity, because addWifiRemoteView and
     * addIrRemoteView have no activity field, and unbind needs all twelve to clear their
     * listeners.
     */
    public View menuView;

    public View addView;

    public View moreView;

    public View screenMirrorView;

    public View feedbackView;

    public View shareView;

    public View privacyView;

    public View subEnterTextView;

    public View subEnterImageView;

    public View acRemoteView;

    public View addWifiRemoteView;

    public View addIrRemoteView;

    /**
     * Must run on the main thread, and source must contain every id looked up here.
     * findRequiredView throws IllegalStateException carrying its description string when an id is
     * absent, and castView throws when the view is not of the given class. A layout change
     * therefore fails here rather than leaving a null field to crash later.
     */
    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view goes through the same steps: find it, cast it into the activity
        // field, remember it here, attach a listener. The integer passed to MainClickListener
        // differs for each of the twelve views, running 0 through 11. It is not in layout order:
        // the menu icon gets 3 and the tv_ac_remote view gets 0.
        view = Utils.findRequiredView(source, R.id.iv_menu, "field 'mIvMenu' and method 'onViewClicked'");
        target.mIvMenu = Utils.castView(view, R.id.iv_menu, "field 'mIvMenu'", ImageView.class);
        menuView = view;
        view.setOnClickListener(new MainClickListener(target, 3));
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onViewClicked'");
        target.mIvAdd = Utils.castView(view, R.id.iv_add, "field 'mIvAdd'", ImageView.class);
        addView = view;
        view.setOnClickListener(new MainClickListener(target, 4));
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'mTvMore' and method 'onViewClicked'");
        target.mTvMore = Utils.castView(view, R.id.tv_more, "field 'mTvMore'", TextView.class);
        moreView = view;
        view.setOnClickListener(new MainClickListener(target, 5));
        view = Utils.findRequiredView(source, R.id.iv_screen_mirror, "field 'mIvScreenMirror' and method 'onViewClicked'");
        target.mIvScreenMirror = Utils.castView(view, R.id.iv_screen_mirror, "field 'mIvScreenMirror'", ImageView.class);
        screenMirrorView = view;
        view.setOnClickListener(new MainClickListener(target, 6));
        // Views with no click handler are fetched and cast in a single call; mPopAddLocation is
        // kept as a plain View with no cast.
        target.mPopAddLocation = Utils.findRequiredView(source, R.id.v_pop_add_location, "field 'mPopAddLocation'");
        view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'mTvFeedback' and method 'onViewClicked'");
        target.mTvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'mTvFeedback'", TextView.class);
        feedbackView = view;
        view.setOnClickListener(new MainClickListener(target, 7));
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'mTvShare' and method 'onViewClicked'");
        target.mTvShare = Utils.castView(view, R.id.tv_share, "field 'mTvShare'", TextView.class);
        shareView = view;
        view.setOnClickListener(new MainClickListener(target, 8));
        view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'mTvPrivacy' and method 'onViewClicked'");
        target.mTvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'mTvPrivacy'", TextView.class);
        privacyView = view;
        view.setOnClickListener(new MainClickListener(target, 9));
        target.mClSlide = Utils.findRequiredViewAsType(source, R.id.cl_slide, "field 'mClSlide'", ConstraintLayout.class);
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        target.mClDrawer = Utils.findRequiredViewAsType(source, R.id.cl_drawer, "field 'mClDrawer'", ConstraintLayout.class);
        target.mRvRemote = Utils.findRequiredViewAsType(source, R.id.rv_remote, "field 'mRvRemote'", RecyclerView.class);
        target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mEmptyLayout'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.tx_sub_enter, "field 'txSubEnter' and method 'OnSubClick'");
        target.txSubEnter = Utils.castView(view, R.id.tx_sub_enter, "field 'txSubEnter'", TextView.class);
        subEnterTextView = view;
        view.setOnClickListener(new MainClickListener(target, 10));
        target.txSubGo = Utils.findRequiredViewAsType(source, R.id.tx_sub_go, "field 'txSubGo'", TextView.class);
        target.imgSubNext = Utils.findRequiredViewAsType(source, R.id.img_sub_next, "field 'imgSubNext'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.img_sub_enter, "field 'imgSubEnter' and method 'OnSubClick'");
        target.imgSubEnter = Utils.castView(view, R.id.img_sub_enter, "field 'imgSubEnter'", ImageView.class);
        subEnterImageView = view;
        view.setOnClickListener(new MainClickListener(target, 11));
        target.mFlBanner = Utils.findRequiredViewAsType(source, R.id.main_banner, "field 'mFlBanner'", FrameLayout.class);
        target.mHomeNativeAd = Utils.findRequiredViewAsType(source, R.id.home_native_ad, "field 'mHomeNativeAd'", ChooseWifiNativeAd.class);
        // The id tv_ac_remote is bound to the field mAdLayout and must be a LinearLayout in the
        // layout, or castView throws.
        view = Utils.findRequiredView(source, R.id.tv_ac_remote, "field 'mAdLayout' and method 'onViewClicked'");
        target.mAdLayout = Utils.castView(view, R.id.tv_ac_remote, "field 'mAdLayout'", LinearLayout.class);
        acRemoteView = view;
        view.setOnClickListener(new MainClickListener(target, 0));
        target.imgMirrorAdLabel = Utils.findRequiredViewAsType(source, R.id.img_mirror_ad_label, "field 'imgMirrorAdLabel'", ImageView.class);
        // These two views are looked up only to attach click listeners and are never assigned to
        // the activity.
        view = Utils.findRequiredView(source, R.id.img_main_add_wifi_remote, "method 'onViewClicked'");
        addWifiRemoteView = view;
        view.setOnClickListener(new MainClickListener(target, 1));
        view = Utils.findRequiredView(source, R.id.img_main_add_ir_remote, "method 'onViewClicked'");
        addIrRemoteView = view;
        view.setOnClickListener(new MainClickListener(target, 2));
    }

    @Override
    public final void unbind() {
        // The activity reference is cleared before anything else, so a repeated unbind hits the
        // null check and throws instead of touching the views again.
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvMenu = null;
        target.mIvAdd = null;
        target.mTvMore = null;
        target.mIvScreenMirror = null;
        target.mPopAddLocation = null;
        target.mTvFeedback = null;
        target.mTvShare = null;
        target.mTvPrivacy = null;
        target.mClSlide = null;
        target.mDrawerLayout = null;
        target.mClDrawer = null;
        target.mRvRemote = null;
        target.mEmptyLayout = null;
        target.txSubEnter = null;
        target.txSubGo = null;
        target.imgSubNext = null;
        target.imgSubEnter = null;
        target.mFlBanner = null;
        target.mHomeNativeAd = null;
        target.mAdLayout = null;
        target.imgMirrorAdLabel = null;

        // Each stored view has its listener removed, detaching the MainClickListener created with
        // the activity, and then this binding drops its own reference to the view.
        menuView.setOnClickListener(null);
        menuView = null;
        addView.setOnClickListener(null);
        addView = null;
        moreView.setOnClickListener(null);
        moreView = null;
        screenMirrorView.setOnClickListener(null);
        screenMirrorView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
        subEnterTextView.setOnClickListener(null);
        subEnterTextView = null;
        subEnterImageView.setOnClickListener(null);
        subEnterImageView = null;
        acRemoteView.setOnClickListener(null);
        acRemoteView = null;
        addWifiRemoteView.setOnClickListener(null);
        addWifiRemoteView = null;
        addIrRemoteView.setOnClickListener(null);
        addIrRemoteView = null;
    }
}
