package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.ChooseWifiActivity;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click binding of ChooseWifiActivity's views (ButterKnife style): every view goes to onViewClicked; index only tells the bindings apart.
 */
public final class ViewClickListener6 extends DebouncingOnClickListener {
    public final ChooseWifiActivity target;
    public final int index;

    public ViewClickListener6(ChooseWifiActivity target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
