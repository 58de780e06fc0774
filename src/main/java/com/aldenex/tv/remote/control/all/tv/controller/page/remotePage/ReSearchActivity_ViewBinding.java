/*
 * Assigns ReSearchActivity's annotated view fields from the inflated layout and attaches
 * ReSearchViewClickListener instances, indexed 0 to 3, to four clickable views. unbind reverses
 * both steps. Every lookup is required, so a layout missing any of these ids fails as soon as the
 * binding is built. The four clickable views are held in fields only so unbind can detach their
 * listeners.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.ReSearchViewClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.view.ChooseWifiNativeAd;

public class ReSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is caught.
     */
    public ReSearchActivity target;

    public View refreshView;
    public View setIpLaterView;
    public View backView;
    public View enterIpView;

    @UiThread
    public ReSearchActivity_ViewBinding(ReSearchActivity target, View source) {
        this.target = target;

        View view;
        target.mIvNoFound = Utils.findRequiredViewAsType(source, R.id.iv_no_found, "field 'mIvNoFound'", ImageView.class);
        target.mTvStatusTip = Utils.findRequiredViewAsType(source, R.id.tv_status_tip, "field 'mTvStatusTip'", TextView.class);
        // Bound as a field only. No listener is attached to this text here.
        target.mTvSamsungNoDeviceEnterIp = Utils.findRequiredViewAsType(source, R.id.tv_samsung_no_device_enter_ip, "field 'mTvSamsungNoDeviceEnterIp'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh' and method 'onViewClicked'");
        target.mTvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'mTvRefresh'", ImageView.class);
        refreshView = view;
        // Index 0 is refresh, 1 set-IP-later, 2 the back arrow and 3 enter IP. This order differs
        // from the LgWifiErrorActivity binding's order.
        view.setOnClickListener(new ReSearchViewClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.tv_set_ip_later, "field 'mTvSetIpLater' and method 'onViewClicked'");
        target.mTvSetIpLater = Utils.castView(view, R.id.tv_set_ip_later, "field 'mTvSetIpLater'", TextView.class);
        setIpLaterView = view;
        view.setOnClickListener(new ReSearchViewClickListener(target, 1));
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'mRecyclerView'", RecyclerView.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LottieAnimationView.class);
        target.mNativeAd = Utils.findRequiredViewAsType(source, R.id.ad_choose_wifi, "field 'mNativeAd'", ChooseWifiNativeAd.class);
        target.mClEmpty = Utils.findRequiredViewAsType(source, R.id.cl_empty, "field 'mClEmpty'", ConstraintLayout.class);
        target.mClDevice = Utils.findRequiredViewAsType(source, R.id.cl_device, "field 'mClDevice'", ConstraintLayout.class);
        // The back arrow and the enter-IP text are bound only for their clicks, and the activity
        // keeps no field for either.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new ReSearchViewClickListener(target, 2));
        view = Utils.findRequiredView(source, R.id.tv_enter_ip, "method 'onViewClicked'");
        enterIpView = view;
        view.setOnClickListener(new ReSearchViewClickListener(target, 3));
    }

    @Override
    public final void unbind() {
        ReSearchActivity target = this.target;
        // Fails on a repeat call instead of writing the nulls again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvNoFound = null;
        target.mTvStatusTip = null;
        target.mTvSamsungNoDeviceEnterIp = null;
        target.mTvRefresh = null;
        target.mTvSetIpLater = null;
        target.mRecyclerView = null;
        target.mLoading = null;
        target.mNativeAd = null;
        target.mClEmpty = null;
        target.mClDevice = null;

        // Each listener holds the activity, so listeners are detached before the saved views are
        // dropped and the views stop keeping the activity reachable.
        refreshView.setOnClickListener(null);
        refreshView = null;
        setIpLaterView.setOnClickListener(null);
        setIpLaterView = null;
        backView.setOnClickListener(null);
        backView = null;
        enterIpView.setOnClickListener(null);
        enterIpView = null;
    }
}
