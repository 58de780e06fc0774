/*
 * Takes the layout and list given to the constructor, but convert binds no views and ends by
 * throwing a NullPointerException for every item.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RokuTvInputAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        obj.getClass();
        throw null;
    }

    public RokuTvInputAdapter(int i, List list) {
        super(i, list);
    }
}
