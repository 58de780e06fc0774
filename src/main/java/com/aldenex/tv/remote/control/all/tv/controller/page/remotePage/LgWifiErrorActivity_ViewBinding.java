/*
 * Assigns LgWifiErrorActivity's annotated fields from the inflated layout, gives five clickable
 * views their listeners, and undoes both in unbind. Each lookup is required, so a layout that
 * lacks one of these ids fails when the binding is built instead of leaving a null field. Each
 * listener is an LgWifiErrorViewClickListener that holds the activity and an index from 0 to 4,
 * one index per view. The clickable views are kept in fields only so that unbind can detach their
 * listeners.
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
import com.aldenex.tv.remote.control.all.tv.controller.LgWifiErrorViewClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.view.ChooseWifiNativeAd;

public class LgWifiErrorActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is how a repeated unbind is detected.
     */
    public LgWifiErrorActivity target;

    /**
     * These references exist only so unbind can remove the click listeners. The back arrow has no
     * field on the activity.
     */
    public View backView;
    public View enterIpSamsungView;
    public View refreshView;
    public View setIpLaterView;
    public View enterIpView;

    @UiThread
    public LgWifiErrorActivity_ViewBinding(LgWifiErrorActivity target, View source) {
        this.target = target;

        View view;
        target.mIvNoFound = Utils.findRequiredViewAsType(source, R.id.iv_no_found, "field 'mIvNoFound'", ImageView.class);
        target.mTvStatusTip = Utils.findRequiredViewAsType(source, R.id.tv_status_tip, "field 'mTvStatusTip'", TextView.class);
        target.mLlTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'mLlTip'", LinearLayout.class);
        // Looked up once as a plain View, so the same reference serves the typed cast, the saved
        // view and the listener.
        view = Utils.findRequiredView(source, R.id.tv_samsung_no_device_enter_ip, "field 'mTvSamsungNoDeviceEnterIp' and method 'onViewClicked'");
        target.mTvSamsungNoDeviceEnterIp = Utils.castView(view, R.id.tv_samsung_no_device_enter_ip, "field 'mTvSamsungNoDeviceEnterIp'", TextView.class);
        enterIpSamsungView = view;
        // Index 0 goes to the tv_samsung_no_device_enter_ip text, 1 to refresh, 2 to set-IP-later,
        // 3 to enter IP and 4 to the back arrow.
        view.setOnClickListener(new LgWifiErrorViewClickListener(target, 0));
        view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh' and method 'onViewClicked'");
        target.mTvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'mTvRefresh'", ImageView.class);
        refreshView = view;
        view.setOnClickListener(new LgWifiErrorViewClickListener(target, 1));
        view = Utils.findRequiredView(source, R.id.tv_set_ip_later, "field 'mTvSetIpLater' and method 'onViewClicked'");
        target.mTvSetIpLater = Utils.castView(view, R.id.tv_set_ip_later, "field 'mTvSetIpLater'", TextView.class);
        setIpLaterView = view;
        view.setOnClickListener(new LgWifiErrorViewClickListener(target, 2));
        target.mRvDevice = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'mRvDevice'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_enter_ip, "field 'mTvEnterIp' and method 'onViewClicked'");
        target.mTvEnterIp = Utils.castView(view, R.id.tv_enter_ip, "field 'mTvEnterIp'", TextView.class);
        enterIpView = view;
        view.setOnClickListener(new LgWifiErrorViewClickListener(target, 3));
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LottieAnimationView.class);
        target.mAd = Utils.findRequiredViewAsType(source, R.id.ad_choose_wifi, "field 'mAd'", ChooseWifiNativeAd.class);
        target.mClEmpty = Utils.findRequiredViewAsType(source, R.id.cl_empty, "field 'mClEmpty'", ConstraintLayout.class);
        target.mClDevice = Utils.findRequiredViewAsType(source, R.id.cl_device, "field 'mClDevice'", ConstraintLayout.class);
        // Bound only for its click, since the activity declares no field for it.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new LgWifiErrorViewClickListener(target, 4));
    }

    @Override
    public final void unbind() {
        LgWifiErrorActivity target = this.target;
        // A second unbind fails here instead of repeating the null writes.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to views of the torn-down layout. The activity's ad
        // calls in onDestroy, onPause and onResume test mAd for null because of this.
        target.mIvNoFound = null;
        target.mTvStatusTip = null;
        target.mLlTip = null;
        target.mTvSamsungNoDeviceEnterIp = null;
        target.mTvRefresh = null;
        target.mTvSetIpLater = null;
        target.mRvDevice = null;
        target.mTvEnterIp = null;
        target.mLoading = null;
        target.mAd = null;
        target.mClEmpty = null;
        target.mClDevice = null;

        // Each listener holds the activity, so detaching it before the saved view is dropped stops
        // the view from keeping the activity reachable.
        enterIpSamsungView.setOnClickListener(null);
        enterIpSamsungView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
        setIpLaterView.setOnClickListener(null);
        setIpLaterView = null;
        enterIpView.setOnClickListener(null);
        enterIpView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
