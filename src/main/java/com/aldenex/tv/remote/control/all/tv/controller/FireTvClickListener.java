package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireTvPingActivity;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click binding of FireTvPingActivity (ButterKnife style): keys 0 to 10 and 16 go to onBtnClick,
 * the tabs and page links 11 to 15, 17 and 18 to onNavigateTabClick.
 */
public final class FireTvClickListener extends DebouncingOnClickListener {
    public final FireTvPingActivity target;
    public final int index;

    public FireTvClickListener(FireTvPingActivity target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void doClick(View view) {
        if ((this.index >= 11 && this.index <= 15) || this.index == 17 || this.index == 18) {
            this.target.onNavigateTabClick(view);
        } else {
            this.target.onBtnClick(view);
        }
    }
}
