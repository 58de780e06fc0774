/*
 * Routes a click on either DeleteDialog button to its onViewClicked with the clicked view, so the
 * dialog tells the buttons apart by that view; index is stored but not read here.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.dialog.DeleteDialog;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click binding of DeleteDialog's delete (0) and cancel (1) buttons: both go to onViewClicked.
 */
public final class DeleteDialogClickListener extends DebouncingOnClickListener {
    public final DeleteDialog target;
    public final int index;

    public DeleteDialogClickListener(DeleteDialog target, int index) {
        this.target = target;
        this.index = index;
    }

    /**
     * Called by ButterKnife's debouncing base class, which ignores further clicks until its posted
     * reset runs.
     */
    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
