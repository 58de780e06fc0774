/*
 * Binds IrAbRemoteActivity's annotated view fields and its back button, and clears them again. The
 * constructor fills each field from the source hierarchy, attaches a ClickListener2 built with the
 * target and 0 to the back view, and keeps that view in view2. unbind may be called once: it nulls
 * the fields and detaches the listener.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.aldenex.tv.remote.control.all.tv.controller.ClickListener2;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.view.SmallOurApps;

/**
 * {@link IrAbRemoteActivity} 的 ViewBinding 绑定器
 * - 说明
 * 生成的类用于在给定的 {@link IrAbRemoteActivity} 上下文中绑定 {@link android.view.View} 的内容。
 * 对于展开绑定和回调的详细信息，请参阅 {@link Unbinder} 类。
 */
public class IrAbRemoteActivity_ViewBinding implements Unbinder {

    /** 绑定的目标对象 */
    public IrAbRemoteActivity target;

    /**
     * The only view given a listener; kept so unbind can detach it.
     */
    public View view2;

    /** IrAbRemoteActivity_ViewBinding 构造函数
     * @param target 绑定的目标对象
     * @param source 绑定的源头视图对象 */
    @UiThread
    public IrAbRemoteActivity_ViewBinding(IrAbRemoteActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, so a layout
        // without one of these views fails while binding.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_ir_title, "field 'mTitle'", TextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_ir_ab_header, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager2 = Utils.findRequiredViewAsType(source, R.id.vp2_ir_ab, "field 'mViewPager2'", ViewPager2.class);
        target.mClDataLoading = Utils.findRequiredViewAsType(source, R.id.cl_ab_remote_loading, "field 'mClDataLoading'", ConstraintLayout.class);
        target.mFlBanner = Utils.findRequiredViewAsType(source, R.id.frame_banner_ir_ab, "field 'mFlBanner'", FrameLayout.class);
        target.mSmallOurApps = Utils.findRequiredViewAsType(source, R.id.small_ad_ir, "field 'mSmallOurApps'", SmallOurApps.class);
        target.viewStubNoIr = Utils.findRequiredViewAsType(source, R.id.view_stub_no_ir, "field 'viewStubNoIr'", ViewStub.class);
        target.imgSubEnter = Utils.findRequiredViewAsType(source, R.id.img_sub_enter,"field 'imgSubEnter'",ImageView.class);

        // The back view is not stored on the activity; the activity's click method checks for this
        // id instead.
        View view1 = Utils.findRequiredView(source, R.id.iv_ir_back, "method 'click'");
        view2 = view1;
        view1.setOnClickListener(new ClickListener2(target, 0));
    }

    /** 重置所有 View 引用并清空对视图的点击监听器 */
    @Override
    public final void unbind() {
        IrAbRemoteActivity target = this.target;
        // Calling unbind twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mTabLayout = null;
        target.mViewPager2 = null;
        target.mClDataLoading = null;
        target.mFlBanner = null;
        target.mSmallOurApps = null;
        target.viewStubNoIr = null;
        target.imgSubEnter = null;

        // The listener was built with the activity, so removing it stops the view from holding the
        // activity.
        view2.setOnClickListener(null);
        view2 = null;
    }
}
