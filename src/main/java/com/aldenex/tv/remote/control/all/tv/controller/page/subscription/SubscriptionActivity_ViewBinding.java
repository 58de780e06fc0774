/*
 * Connects the subscription screen's views for ButterKnife. The constructor looks up the three
 * price TextViews and assigns them to the activity. It also finds the five clickable views and
 * gives each a ViewClickListener2 holding the activity and a distinct index from 0 to 4. unbind
 * reverses this: it clears the activity's labels, removes each listener and drops every reference.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.subscription;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.ViewClickListener2;

public class SubscriptionActivity_ViewBinding implements Unbinder {
    public SubscriptionActivity activity;

    public View exitView;

    public View restoreView;

    public View weeklyLayout;

    public View monthlyLayout;

    public View yearlyLayout;

    /**
     * findRequiredView and findRequiredViewAsType throw when an id is missing from the layout, so
     * a layout change that removes any of these ids fails here.
     */
    @UiThread
    public SubscriptionActivity_ViewBinding(SubscriptionActivity activity,
                                            View view) {
        this.activity = activity;

        activity.txWeeklyPrice = Utils.findRequiredViewAsType(view,
                R.id.tx_sub_weekly_price, "field 'txWeeklyPrice'", TextView.class);
        activity.txMonthlyPrice = Utils.findRequiredViewAsType(view,
                R.id.tx_sub_monthly_price, "field 'txMonthlyPrice'", TextView.class);
        activity.txYearlyPrice = Utils.findRequiredViewAsType(view,
                R.id.tx_sub_yearly_price, "field 'txYearlyPrice'", TextView.class);
        View view2 = Utils.findRequiredView(view, R.id.img_page_exit, "method 'onViewClick'");
        this.exitView = view2;
        view2.setOnClickListener(new ViewClickListener2(activity, 0));
        View view3 = Utils.findRequiredView(view, R.id.tx_restore, "method 'onViewClick'");
        this.restoreView = view3;
        view3.setOnClickListener(new ViewClickListener2(activity, 1));
        View view4 = Utils.findRequiredView(view, R.id.layout_sub_weekly, "method 'onViewClick'");
        this.weeklyLayout = view4;
        view4.setOnClickListener(new ViewClickListener2(activity, 2));
        View view5 = Utils.findRequiredView(view, R.id.layout_sub_monthly, "method 'onViewClick'");
        this.monthlyLayout = view5;
        view5.setOnClickListener(new ViewClickListener2(activity, 3));
        View view6 = Utils.findRequiredView(view, R.id.layout_sub_yearly, "method 'onViewClick'");
        this.yearlyLayout = view6;
        view6.setOnClickListener(new ViewClickListener2(activity, 4));
    }

    /**
     * The activity field doubles as a bound flag: a second unbind sees null and throws.
     */
    @Override
    public final void unbind() {
        SubscriptionActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.txWeeklyPrice = null;
        activity.txMonthlyPrice = null;
        activity.txYearlyPrice = null;

        // Removing the listeners ensures no click reaches the activity after the bindings are
        // cleared.
        this.exitView.setOnClickListener(null);
        this.exitView = null;
        this.restoreView.setOnClickListener(null);
        this.restoreView = null;
        this.weeklyLayout.setOnClickListener(null);
        this.weeklyLayout = null;
        this.monthlyLayout.setOnClickListener(null);
        this.monthlyLayout = null;
        this.yearlyLayout.setOnClickListener(null);
        this.yearlyLayout = null;
    }
}
