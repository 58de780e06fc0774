/*
 * Binds SamWifiErrorActivity's view fields to the inflated layout and gives each of the five
 * clickable views its own SamWifiErrorClickListener. It keeps references to those views so that
 * unbind can detach the listeners. Every lookup is a required one, and Butter Knife's Utils throws
 * if an id is missing or has the wrong type, so the constructor needs a view tree that already
 * contains the layout. unbind clears all the fields and listeners in one pass and may be called
 * only once.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.view.ChooseWifiNativeAd;

public class SamWifiErrorActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then serves as the marker that the bindings are already
     * cleared.
     */
    public SamWifiErrorActivity target;
    public View viewSamsungNoDeviceEnterIp;
    public View viewRefresh;
    public View viewSetIpLater;
    public View viewEnterIp;
    public View viewBack;

    @UiThread
    public SamWifiErrorActivity_ViewBinding(SamWifiErrorActivity target, View source) {
        this.target = target;
        target.mIvNoFound = Utils.findRequiredViewAsType(source, R.id.iv_no_found, "field 'mIvNoFound'", ImageView.class);
        target.mTvStatusTip = Utils.findRequiredViewAsType(source, R.id.tv_status_tip, "field 'mTvStatusTip'", TextView.class);
        target.mLlTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'mLlTip'", LinearLayout.class);
        // Each clickable view is first fetched untyped, so the same View can be cast into its
        // typed field and also be given a listener.
        View view = Utils.findRequiredView(source, R.id.tv_samsung_no_device_enter_ip, "field 'mTvSamsungNoDeviceEnterIp' and method 'onViewClicked'");
        target.mTvSamsungNoDeviceEnterIp = Utils.castView(view, R.id.tv_samsung_no_device_enter_ip, "field 'mTvSamsungNoDeviceEnterIp'", TextView.class);
        this.viewSamsungNoDeviceEnterIp = view;
        // Each listener gets the target and a different index, from 0 for this view to 4 for the
        // back button.
        view.setOnClickListener(new com.aldenex.tv.remote.control.all.tv.controller.SamWifiErrorClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh' and method 'onViewClicked'");
        target.mTvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'mTvRefresh'", ImageView.class);
        this.viewRefresh = view;
        view.setOnClickListener(new com.aldenex.tv.remote.control.all.tv.controller.SamWifiErrorClickListener(target, 1));
        view = Utils.findRequiredView(source, R.id.tv_set_ip_later, "field 'mTvSetIpLater' and method 'onViewClicked'");
        target.mTvSetIpLater = Utils.castView(view, R.id.tv_set_ip_later, "field 'mTvSetIpLater'", TextView.class);
        this.viewSetIpLater = view;
        view.setOnClickListener(new com.aldenex.tv.remote.control.all.tv.controller.SamWifiErrorClickListener(target, 2));
        // The RecyclerView gets no click listener here; the activity sets the adapter's item-child
        // listener instead.
        target.mRvDevice = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'mRvDevice'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_enter_ip, "field 'mTvEnterIp' and method 'onViewClicked'");
        target.mTvEnterIp = Utils.castView(view, R.id.tv_enter_ip, "field 'mTvEnterIp'", TextView.class);
        this.viewEnterIp = view;
        view.setOnClickListener(new com.aldenex.tv.remote.control.all.tv.controller.SamWifiErrorClickListener(target, 3));
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LottieAnimationView.class);
        target.mAd = Utils.findRequiredViewAsType(source, R.id.ad_choose_wifi, "field 'mAd'", ChooseWifiNativeAd.class);
        target.mClEmpty = Utils.findRequiredViewAsType(source, R.id.cl_empty, "field 'mClEmpty'", ConstraintLayout.class);
        target.mClDevice = Utils.findRequiredViewAsType(source, R.id.cl_device, "field 'mClDevice'", ConstraintLayout.class);
        // The source parameter is reused for the back button. iv_back has no field on the
        // activity, only a listener, and after this line source no longer points to the root view.
        source = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        this.viewBack = source;
        source.setOnClickListener(new com.aldenex.tv.remote.control.all.tv.controller.SamWifiErrorClickListener(target, 4));
    }

    @Override
    public final void unbind() {
        SamWifiErrorActivity target = this.target;
        // A second unbind fails here, because target was set to null on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is set to null before any field is cleared, so the guard above catches a repeat
        // call.
        this.target = null;
        target.mIvNoFound = null;
        target.mTvStatusTip = null;
        target.mLlTip = null;
        target.mTvSamsungNoDeviceEnterIp = null;
        target.mTvRefresh = null;
        target.mTvSetIpLater = null;
        target.mRvDevice = null;
        target.mTvEnterIp = null;
        target.mLoading = null;
        // Once this runs, onPause, onResume and onDestroy see mAd as null and skip their ad calls.
        target.mAd = null;
        target.mClEmpty = null;
        target.mClDevice = null;
        // Each listener is detached before its view reference is dropped, so views that outlive
        // the binding stop calling the listeners built with the target.
        this.viewSamsungNoDeviceEnterIp.setOnClickListener(null);
        this.viewSamsungNoDeviceEnterIp = null;
        this.viewRefresh.setOnClickListener(null);
        this.viewRefresh = null;
        this.viewSetIpLater.setOnClickListener(null);
        this.viewSetIpLater = null;
        this.viewEnterIp.setOnClickListener(null);
        this.viewEnterIp = null;
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
    }
}
