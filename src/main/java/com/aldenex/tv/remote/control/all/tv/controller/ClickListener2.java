package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.dialog.NetErrorDialog;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.dialog.RatingBarDialog;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.dialog.RewardDialog;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.IrAbRemoteActivity;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click bindings (ButterKnife style) shared by several screens, picked by kind: 0 IrAbRemoteActivity
 * (back, to click), 1 NetErrorDialog (ok), 2 RatingBarDialog (no thanks), 3 RewardDialog (cancel),
 * the last three to onViewClicked.
 */
public final class ClickListener2 extends DebouncingOnClickListener {
    public final Object target;
    public final int kind;

    public ClickListener2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void doClick(View view) {
        switch (kind) {
            case 0:
                ((IrAbRemoteActivity) target).click(view);
                return;
            case 1:
                ((NetErrorDialog) target).onViewClicked();
                return;
            case 2:
                ((RatingBarDialog) target).onViewClicked();
                return;
            default:
                ((RewardDialog) target).onViewClicked();
        }
    }
}
