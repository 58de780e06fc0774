/*
 * Shows String input names with a divider under every row except the last, and registers tv_item
 * for the adapter's child-click listener.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldenex.tv.remote.control.all.tv.controller.R;

import java.util.List;

public class InputAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        baseViewHolder.setText(R.id.tv_item, (String) obj);
        // With three items, positions 0 and 1 show the line and position 2 hides it.
        baseViewHolder.setVisible(R.id.line, baseViewHolder.getAdapterPosition() != this.mData.size() - 1);
        baseViewHolder.addOnClickListener(R.id.tv_item);
    }

    public InputAdapter(int i, List list) {
        super(i, list);
    }
}
