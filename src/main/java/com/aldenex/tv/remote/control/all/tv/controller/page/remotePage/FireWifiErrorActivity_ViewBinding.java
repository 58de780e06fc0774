/*
 * Binds the views of a screen with an empty state, a device list, a loading animation and a native
 * ad to FireWifiErrorActivity's fields, wires its click handlers, and later undoes both. The
 * constructor looks up each view in the source hierarchy and stores it on the target. For four
 * clickable views it keeps the view in view1 to view4 and attaches a FireWifiErrorClickListener2
 * carrying the target and a number from 0 to 3. unbind may run only once after the constructor: it
 * nulls the target's fields and the kept views and detaches their listeners.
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
import com.aldenex.tv.remote.control.all.tv.controller.FireWifiErrorClickListener2;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.view.ChooseWifiNativeAd;

/**
 * {@link FireWifiErrorActivity} 的 ViewBinding 绑定器
 * - 说明
 * 生成的类用于在给定的 {@link FireWifiErrorActivity} 上下文中绑定 {@link android.view.View} 的内容。
 * 对于展开绑定和回调的详细信息，请参阅 {@link Unbinder} 类。
 */
public class FireWifiErrorActivity_ViewBinding implements Unbinder {

    /** 绑定的目标对象 */
    public FireWifiErrorActivity target;

    /**
     * Clicked views are kept here, with view3 and view4 declared at the end of the class, so
     * unbind can detach their listeners.
     */
    public View view1;
    public View view2;

    /** FireWifiErrorActivity_ViewBinding 构造函数
     * @param target 绑定的目标对象
     * @param source 绑定的源头视图对象 */
    @UiThread
    public FireWifiErrorActivity_ViewBinding(FireWifiErrorActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so a
        // layout change fails here at bind time rather than as a later null.
        target.mIvNoFound = Utils.findRequiredViewAsType(source, R.id.iv_no_found, "field 'mIvNoFound'", ImageView.class);
        target.mTvStatusTip = Utils.findRequiredViewAsType(source, R.id.tv_status_tip, "field 'mTvStatusTip'", TextView.class);
        target.mTvSamsungNoDeviceEnterIp = Utils.findRequiredViewAsType(source, R.id.tv_samsung_no_device_enter_ip, "field 'mTvSamsungNoDeviceEnterIp'", TextView.class);

        View view;
        // The view is looked up untyped first because the same view both fills a field and gets a
        // click listener; castView then checks its type.
        view = Utils.findRequiredView(source, R.id.tv_refresh, "field 'mTvRefresh' and method 'onViewClicked'");
        target.mTvRefresh = Utils.castView(view, R.id.tv_refresh, "field 'mTvRefresh'", ImageView.class);
        view1 = view;
        // Each clickable view gets its own number (0 refresh, 1 set IP later, 2 back, 3 enter IP),
        // so the shared listener class can tell them apart.
        view.setOnClickListener(new FireWifiErrorClickListener2(target, 0));

        view = Utils.findRequiredView(source, R.id.tv_set_ip_later, "field 'mTvSetIpLater' and method 'onViewClicked'");
        target.mTvSetIpLater = Utils.castView(view, R.id.tv_set_ip_later, "field 'mTvSetIpLater'", TextView.class);
        view2 = view;
        view.setOnClickListener(new FireWifiErrorClickListener2(target, 1));

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'mRecyclerView'", RecyclerView.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LottieAnimationView.class);
        target.mNativeAd = Utils.findRequiredViewAsType(source, R.id.ad_choose_wifi, "field 'mNativeAd'", ChooseWifiNativeAd.class);
        target.mClEmpty = Utils.findRequiredViewAsType(source, R.id.cl_empty, "field 'mClEmpty'", ConstraintLayout.class);
        target.mClDevice = Utils.findRequiredViewAsType(source, R.id.cl_device, "field 'mClDevice'", ConstraintLayout.class);

        // back button
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        // Back and enter-IP get only a listener and no field on the target, so unbind has no
        // activity field to clear for them.
        view3 = view;
        view.setOnClickListener(new FireWifiErrorClickListener2(target, 2));

        // enter IP
        view = Utils.findRequiredView(source, R.id.tv_enter_ip, "method 'onViewClicked'");
        view4 = view;
        view.setOnClickListener(new FireWifiErrorClickListener2(target, 3));
    }

    /** 重置所有 View 引用并清空对视图的点击监听器 */
    @Override
    public final void unbind() {
        FireWifiErrorActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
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

        // The listeners were built with the target, so detaching them stops these views from
        // holding the activity.
        view1.setOnClickListener(null);
        view1 = null;

        view2.setOnClickListener(null);
        view2 = null;

        view3.setOnClickListener(null);
        view3 = null;

        view4.setOnClickListener(null);
        view4 = null;
    }

    public View view3, view4;
}
