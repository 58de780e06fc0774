/*
 * Connects ChooseWifiActivity's fields and click handling to the inflated layout, and undoes that
 * again. The constructor looks up each required view by id and casts it into the matching field of
 * the activity. It gives seven clickable views a ViewClickListener6 built with the activity and an
 * index from 0 to 6, keeping those views in fields. unbind clears the activity's view fields,
 * detaches each stored listener and drops the references; it may run only once per binding.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage;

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
import com.aldenex.tv.remote.control.all.tv.controller.ViewClickListener6;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.view.ChooseWifiNativeAd;

public class ChooseWifiActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; null after unbind, which is what the second-call check looks for.
     */
    public ChooseWifiActivity target;

    /**
     * Views holding click listeners, kept so unbind can remove them.
     */
    public View samsungEnterIpView;
    public View refreshView;
    public View setIpLaterView;
    public View tryIrView;
    public View backView;
    public View enterIpView;
    public View subEnterView;

    @UiThread
    public ChooseWifiActivity_ViewBinding(final ChooseWifiActivity chooseWifiActivity, View view) {
        this.target = chooseWifiActivity;
        chooseWifiActivity.mIvNoFound = (ImageView) Utils.findRequiredViewAsType(view, R.id.iv_no_found, "field 'mIvNoFound'", ImageView.class);
        chooseWifiActivity.mTvStatusTip = (TextView) Utils.findRequiredViewAsType(view, R.id.tv_status_tip, "field 'mTvStatusTip'", TextView.class);
        // Utils.findRequiredView throws when the id is missing from the layout, naming the field
        // or method in the message; castView then checks the type.
        View view2 = Utils.findRequiredView(view, R.id.tv_samsung_no_device_enter_ip, "field 'mTvSamsungNoDeviceEnterIp' and method 'onViewClicked'");
        chooseWifiActivity.mTvSamsungNoDeviceEnterIp = (TextView) Utils.castView(view2, R.id.tv_samsung_no_device_enter_ip, "field 'mTvSamsungNoDeviceEnterIp'", TextView.class);
        this.samsungEnterIpView = view2;
        // Indexes 0 to 6 are each used once, in lookup order, and the seven ids given listeners
        // match the @OnClick list on onViewClicked.
        view2.setOnClickListener(new ViewClickListener6(chooseWifiActivity, 0));
        View view3 = Utils.findRequiredView(view, R.id.tv_refresh, "field 'mTvRefresh' and method 'onViewClicked'");
        chooseWifiActivity.mTvRefresh = (ImageView) Utils.castView(view3, R.id.tv_refresh, "field 'mTvRefresh'", ImageView.class);
        this.refreshView = view3;
        view3.setOnClickListener(new ViewClickListener6(chooseWifiActivity, 1));
        View view4 = Utils.findRequiredView(view, R.id.tv_set_ip_later, "field 'mTvSetIpLater' and method 'onViewClicked'");
        chooseWifiActivity.mTvSetIpLater = (TextView) Utils.castView(view4, R.id.tv_set_ip_later, "field 'mTvSetIpLater'", TextView.class);
        this.setIpLaterView = view4;
        view4.setOnClickListener(new ViewClickListener6(chooseWifiActivity, 2));
        chooseWifiActivity.mRvDevice = (RecyclerView) Utils.findRequiredViewAsType(view, R.id.rv_device, "field 'mRvDevice'", RecyclerView.class);
        chooseWifiActivity.mLoading = (LottieAnimationView) Utils.findRequiredViewAsType(view, R.id.loading, "field 'mLoading'", LottieAnimationView.class);
        chooseWifiActivity.mAd = (ChooseWifiNativeAd) Utils.findRequiredViewAsType(view, R.id.ad_choose_wifi, "field 'mAd'", ChooseWifiNativeAd.class);
        chooseWifiActivity.mClEmpty = (ConstraintLayout) Utils.findRequiredViewAsType(view, R.id.cl_empty, "field 'mClEmpty'", ConstraintLayout.class);
        chooseWifiActivity.mClDevice = (ConstraintLayout) Utils.findRequiredViewAsType(view, R.id.cl_device, "field 'mClDevice'", ConstraintLayout.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.tx_try_ir, "field 'mTryIrMode' and method 'onViewClicked'");
        chooseWifiActivity.mTryIrMode = (TextView) Utils.castView(findRequiredView, R.id.tx_try_ir, "field 'mTryIrMode'", TextView.class);
        this.tryIrView = findRequiredView;
        findRequiredView.setOnClickListener(new ViewClickListener6(chooseWifiActivity, 3));

        // The back, enter-IP and subscription views have no activity field; only this binding
        // keeps them, for listener removal.
        backView = Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'");
        backView.setOnClickListener(new ViewClickListener6(chooseWifiActivity, 4));

        enterIpView = Utils.findRequiredView(view, R.id.tv_enter_ip, "method 'onViewClicked'");
        enterIpView.setOnClickListener(new ViewClickListener6(chooseWifiActivity, 5));

        subEnterView = Utils.findRequiredView(view, R.id.img_sub_enter, "method 'onViewClicked'");
        subEnterView.setOnClickListener(new ViewClickListener6(chooseWifiActivity, 6));


    }


    @Override
    public void unbind() {
        ChooseWifiActivity chooseWifiActivity = this.target;
        // Calling unbind twice throws IllegalStateException, since the first call nulls target.
        if (chooseWifiActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so if a later step throws, the binding still counts as cleared.
        this.target = null;
        chooseWifiActivity.mIvNoFound = null;
        chooseWifiActivity.mTvStatusTip = null;
        chooseWifiActivity.mTvSamsungNoDeviceEnterIp = null;
        chooseWifiActivity.mTvRefresh = null;
        chooseWifiActivity.mTvSetIpLater = null;
        chooseWifiActivity.mRvDevice = null;
        chooseWifiActivity.mLoading = null;
        chooseWifiActivity.mAd = null;
        chooseWifiActivity.mClEmpty = null;
        chooseWifiActivity.mClDevice = null;
        chooseWifiActivity.mTryIrMode = null;
        // Each stored view loses its click listener before its reference is dropped.
        this.samsungEnterIpView.setOnClickListener(null);
        this.samsungEnterIpView = null;
        this.refreshView.setOnClickListener(null);
        this.refreshView = null;
        this.setIpLaterView.setOnClickListener(null);
        this.setIpLaterView = null;
        this.tryIrView.setOnClickListener(null);
        this.tryIrView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.enterIpView.setOnClickListener(null);
        this.enterIpView = null;
        this.subEnterView.setOnClickListener(null);
        this.subEnterView = null;

    }
}
