package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.SamsungWifiRemoteActivity;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click binding of SamsungWifiRemoteActivity's keys (ButterKnife style): every key goes to
 * onViewClicked; index only tells the bindings apart.
 */
public final class ViewClickListener5 extends DebouncingOnClickListener {
    public final SamsungWifiRemoteActivity target;
    public final int index;

    public ViewClickListener5(SamsungWifiRemoteActivity target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
