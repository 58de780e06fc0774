/*
 * Lists AdInfo entries by title, with a divider after every row but the last, and registers
 * tv_item as the child-click target.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldenex.tv.remote.control.all.tv.controller.AdInfo;
import com.aldenex.tv.remote.control.all.tv.controller.R;

import java.util.ArrayList;

public class PopAdapter extends BaseQuickAdapter<AdInfo, BaseViewHolder> {
    public PopAdapter(ArrayList arrayList) {
        super(R.layout.pop_layout_item, arrayList);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, AdInfo adInfo) {
        baseViewHolder.setText(R.id.tv_item, adInfo.title);
        // Only the row at position size - 1 hides its line.
        baseViewHolder.setVisible(R.id.line, baseViewHolder.getAdapterPosition() != this.mData.size() - 1);
        baseViewHolder.addOnClickListener(R.id.tv_item);
    }
}
