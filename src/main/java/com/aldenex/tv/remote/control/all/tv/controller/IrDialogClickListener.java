package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.dialog.IrDialog;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click binding of IrDialog's buttons (ButterKnife style): keep, try Wi-Fi and close all go to onViewClicked; index only tells the bindings apart.
 */
public final class IrDialogClickListener extends DebouncingOnClickListener {
    public final IrDialog target;
    public final int index;

    public IrDialogClickListener(IrDialog target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
