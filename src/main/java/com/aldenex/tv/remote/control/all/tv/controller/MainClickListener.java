package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.MainActivity;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click binding of MainActivity's views (ButterKnife style): indexes 10 and 11 (the subscription
 * entry) go to OnSubClick, every other index to onViewClicked.
 */
public final class MainClickListener extends DebouncingOnClickListener {
    public final MainActivity target;
    public final int index;

    public MainClickListener(MainActivity target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void doClick(View view) {
        if (index == 10 || index == 11) {
            target.OnSubClick(view);
        } else {
            target.onViewClicked(view);
        }
    }
}
