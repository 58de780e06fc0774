/*
 * Debounced click binding that forwards clicks on any bound view of the subscription screen to its
 * single click handler.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.aldenex.tv.remote.control.all.tv.controller.page.subscription.SubscriptionActivity;

/** Click binding of the subscription screen: every index goes to onViewClick(view). */
public final class ViewClickListener2 extends DebouncingOnClickListener {
    public final SubscriptionActivity activity;
    public final int index;

    public ViewClickListener2(SubscriptionActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void doClick(View view) {
        // The ButterKnife base drops a click that arrives before its posted re-enable has run, so
        // a double tap reaches onViewClick once.
        activity.onViewClick(view);
    }
}
