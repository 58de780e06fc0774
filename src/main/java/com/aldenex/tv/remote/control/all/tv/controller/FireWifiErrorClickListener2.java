/*
 * A debounced click listener bound to a FireWifiErrorActivity; each click reaches the activity's
 * onViewClicked with the clicked view.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireWifiErrorActivity;

public final class FireWifiErrorClickListener2 extends DebouncingOnClickListener {
    public final FireWifiErrorActivity activity;
    public final int index;

    public FireWifiErrorClickListener2(FireWifiErrorActivity fireWifiErrorActivity, int i) {
        this.index = i;
        this.activity = fireWifiErrorActivity;
    }

    @Override
    public final void doClick(View view) {
        // The index selects a branch, but all four branches, default included, make the same
        // onViewClicked call, so any index gives the same result.
        switch (this.index) {
            case 0:
                this.activity.onViewClicked(view);
                break;
            case 1:
                this.activity.onViewClicked(view);
                break;
            case 2:
                this.activity.onViewClicked(view);
                break;
            default:
                this.activity.onViewClicked(view);
                break;
        }
    }
}
