package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.ReSearchActivity;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click binding of ReSearchActivity's views (ButterKnife style): every view goes to onViewClicked; index only tells the bindings apart.
 */
public final class ReSearchViewClickListener extends DebouncingOnClickListener {
    public final ReSearchActivity target;
    public final int index;

    public ReSearchViewClickListener(ReSearchActivity target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
