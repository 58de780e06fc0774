package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.IrRemoteActivity;

/**
 * Key lists of IrRemoteActivity (kind 0 the long-key list, 1 the middle-key grid, 2 the number
 * popup): a tap sends the row's key name.
 */
public final class ItemChildClickListener2 implements BaseQuickAdapter.OnItemChildClickListener {
    public final IrRemoteActivity activity;
    public final int kind;

    public ItemChildClickListener2(IrRemoteActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (activity.isFinishing()) {
            return;
        }
        Object item = adapter.getItem(position);
        if (item != null) {
            activity.sendRemoteKey((String) item);
        }
    }
}
