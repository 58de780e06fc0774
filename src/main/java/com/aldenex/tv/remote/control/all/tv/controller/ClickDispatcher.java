/*
 * Every click, whatever the index, reaches onViewClicked along with the clicked view. The
 * DebouncingOnClickListener base drops clicks that follow the previous one too closely.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.view.RokuInputDialog;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click binding of RokuInputDialog's send and cancel texts (ButterKnife style).
 */
public final class ClickDispatcher extends DebouncingOnClickListener {
    public final RokuInputDialog target;
    public final int index;

    public ClickDispatcher(RokuInputDialog target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
