package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.LgWifiErrorActivity;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click bindings of LgWifiErrorActivity (enter IP, refresh, set IP later, enter IP, back), all handled by onViewClicked.
 */
public final class LgWifiErrorViewClickListener extends DebouncingOnClickListener {
    public final LgWifiErrorActivity target;
    public final int index;

    public LgWifiErrorViewClickListener(LgWifiErrorActivity target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
