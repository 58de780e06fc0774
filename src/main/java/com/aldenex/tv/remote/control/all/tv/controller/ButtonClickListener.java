package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.IrUniRemoteActivity;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click binding of IrUniRemoteActivity's buttons (ButterKnife style): every button goes to click; index only tells the bindings apart.
 */
public final class ButtonClickListener extends DebouncingOnClickListener {
    public final IrUniRemoteActivity target;
    public final int index;

    public ButtonClickListener(IrUniRemoteActivity target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void doClick(View view) {
        this.target.click(view);
    }
}
