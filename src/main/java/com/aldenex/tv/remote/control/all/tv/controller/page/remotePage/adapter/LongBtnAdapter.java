/*
 * Renders each String key name twice, as a short colored label and as a full label, with the text
 * color cycling by row position.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldenex.tv.remote.control.all.tv.controller.R;

import java.util.List;

public class LongBtnAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        // Items must be Strings; any other type throws ClassCastException here.
        String str = (String) obj;
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_small_name);
        // Colors repeat every six rows: 0 blue, 1 yellow, 2 green, 3 red, 4 rose red, 5 purple.
        // Row 7 is yellow again, because 7 % 6 is 1.
        int adapterPosition = baseViewHolder.getAdapterPosition() % 6;
        textView.setTextColor(this.mContext.getResources().getColor(adapterPosition != 1 ? adapterPosition != 2 ? adapterPosition != 3 ? adapterPosition != 4 ? adapterPosition != 5 ? R.color.blue : R.color.purple : R.color.rose_red : R.color.red : R.color.green : R.color.yellow));
        textView.setText(str);
        ((TextView) baseViewHolder.getView(R.id.tv_full_name)).setText(str);
        // A tap on the button reaches the adapter's child-click listener (IrRemoteActivity's
        // ItemChildClickListener2 kind 0 sends the key); nothing registered a view for it.
        baseViewHolder.addOnClickListener(R.id.tv_full_name);
    }

    public LongBtnAdapter(int i, List list) {
        super(i, list);
    }
}
