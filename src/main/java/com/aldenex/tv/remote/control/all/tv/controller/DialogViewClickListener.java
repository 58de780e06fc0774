/*
 * Forwards a debounced click (ButterKnife ignores rapid repeats) to the dialog's onViewClicked;
 * every click goes to that one method whatever index holds.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.dialog.SamsungTvDialog;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click binding of SamsungTvDialog's connect button (ButterKnife style).
 */
public final class DialogViewClickListener extends DebouncingOnClickListener {
    public final SamsungTvDialog target;
    public final int index;

    public DialogViewClickListener(SamsungTvDialog target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked();
    }
}
