/*
 * Debounced click binding that forwards clicks on the PIN dialog's bound views to the dialog's
 * single handler, passing the clicked view.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.dialog.AndroidPinDialog;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click binding of AndroidPinDialog's connect (0) and cancel (1) views (ButterKnife style).
 */
public final class ViewClickListener8 extends DebouncingOnClickListener {
    public final AndroidPinDialog target;
    public final int index;

    public ViewClickListener8(AndroidPinDialog target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void doClick(View view) {
        // index does not pick the handler; every click reaches onViewClicked once the ButterKnife
        // base has dropped rapid repeats.
        target.onViewClicked(view);
    }
}
