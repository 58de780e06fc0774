package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.fragment.IrAbFragment;

/**
 * Key lists of an IrAbFragment: kind 0 the number popup (item "5" sends NUM_5), kind 1 the grid of
 * keys without their own button (the item is the key name).
 */
public final class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final IrAbFragment fragment;
    public final int kind;

    public ItemChildClickListener(IrAbFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (!fragment.isAdded()) {
            return;
        }
        Object item = adapter.getItem(position);
        if (item == null) {
            return;
        }
        if (kind == 0) {
            fragment.pressKey("NUM_" + item);
        } else {
            fragment.pressKey((String) item);
        }
    }
}
