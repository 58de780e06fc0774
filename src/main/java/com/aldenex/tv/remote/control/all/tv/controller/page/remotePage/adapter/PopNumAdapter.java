/*
 * Fills a number grid with key labels, using a circular or button-style background according to
 * circleStyle. For the "ir" remote type, each label is cut to its last character.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldenex.tv.remote.control.all.tv.controller.R;

public class PopNumAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public final boolean circleStyle;
    public final String remoteType;

    public PopNumAdapter(String str, boolean z) {
        // Starts with no data, so items must be supplied after construction.
        super(R.layout.item_rv_num, null);
        this.remoteType = str;
        this.circleStyle = z;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, String str) {
        String str2 = str;
        // IR remotes show only the last character of the key name
        if (this.remoteType.equals("ir")) {
            // For example, "KEY_5" shows "5". An empty string throws here, because substring(-1)
            // is out of range.
            str2 = str2.substring(str2.length() - 1);
        }
        if (this.circleStyle) {
            baseViewHolder.setBackgroundRes(R.id.tv_num, R.drawable.bg_circle_num);
        } else {
            baseViewHolder.setBackgroundRes(R.id.tv_num, R.drawable.selector_lg_btn);
        }
        baseViewHolder.setText(R.id.tv_num, str2);
        baseViewHolder.addOnClickListener(R.id.tv_num);
    }
}
