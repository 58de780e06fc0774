/*
 * Routes a debounced click on any of SamWifiErrorActivity's bound views to the activity's
 * onViewClicked, passing the clicked view along.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.SamWifiErrorActivity;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click binding of SamWifiErrorActivity's buttons (ButterKnife style), all handled by
 * onViewClicked.
 */
public final class SamWifiErrorClickListener extends DebouncingOnClickListener {
    public final SamWifiErrorActivity target;
    public final int index;

    public SamWifiErrorClickListener(SamWifiErrorActivity target, int index) {
        this.target = target;
        this.index = index;
    }

    /**
     * DebouncingOnClickListener calls this only for clicks it lets through, so rapid repeat taps
     * do not reach onViewClicked twice.
     */
    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
