/*
 * Shows String button names, each with a colored dot image chosen by row position, and registers
 * the whole row root as a child-click target.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter;

import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldenex.tv.remote.control.all.tv.controller.R;

import java.util.ArrayList;

public class MiddleBtnAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MiddleBtnAdapter(ArrayList arrayList) {
        // Always inflates R.layout.item_rv_btn_middle, with the given list as data.
        super(R.layout.item_rv_btn_middle, arrayList);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, String str) {
        int i;
        String str2 = str;
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_point);
        Resources resources = this.mContext.getResources();
        // Dots repeat every eight rows: 0 blue, 1 yellow, 2 green, 3 red, 4 rose red, 5 purple, 6
        // red dots, 7 green dots. A position of -1 gives -1 % 8 = -1 and lands on blue.
        switch (baseViewHolder.getAdapterPosition() % 8) {
            case 1:
                i = R.drawable.yellow;
                break;
            case 2:
                i = R.drawable.green;
                break;
            case 3:
                i = R.drawable.red;
                break;
            case 4:
                i = R.drawable.rose_red;
                break;
            case 5:
                i = R.drawable.purple;
                break;
            case 6:
                i = R.drawable.ic_dots_red;
                break;
            case 7:
                i = R.drawable.ic_dots_green;
                break;
            default:
                i = R.drawable.blue;
                break;
        }
        imageView.setImageDrawable(resources.getDrawable(i));
        ((TextView) baseViewHolder.getView(R.id.tv_btn)).setText(str2);
        baseViewHolder.addOnClickListener(R.id.root);
    }
}
