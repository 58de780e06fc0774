/*
 * Clicks pass through ButterKnife's DebouncingOnClickListener into doClick.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.dialog.RenameDialog;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click binding of RenameDialog's save (0) and cancel (1) buttons: both go to onViewClicked.
 */
public final class RenameDialogClickListener extends DebouncingOnClickListener {
    public final RenameDialog target;
    public final int index;

    public RenameDialogClickListener(RenameDialog target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void doClick(View view) {
        // onViewClicked receives the clicked view and tells save from cancel by that view.
        target.onViewClicked(view);
    }
}
