/*
 * Binds sorted BrandBean rows below a header view, tagging only the first row of each letter and
 * hiding the divider after the last row. positionForLetter finds the first data index for a
 * letter, and each bound row compares its adapter position with that index shifted past the
 * header.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.aldenex.tv.remote.control.all.tv.controller.BrandBean;
import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import com.aldenex.tv.remote.control.all.tv.controller.PrefsHelper;
import com.aldenex.tv.remote.control.all.tv.controller.R;

import java.util.List;

public class NormalBrandAdapter extends BaseQuickAdapter {
    public NormalBrandAdapter(int i, List list) {
        super(i, list);
    }

    public final void convert(BaseViewHolder holder, Object obj) {
        String first;
        BrandBean brand = (BrandBean) obj;
        // When the stored search flag is true, every tag is hidden at the end of binding, whatever
        // the position check decided.
        boolean booleanValue = ((Boolean) PrefsHelper.get(this.mContext, "search", Boolean.FALSE)).booleanValue();
        TextView textView = (TextView) holder.getView(R.id.tag);
        View view = holder.getView(R.id.line2);
        ImageView imageView = (ImageView) holder.getView(R.id.top_space);
        String rest = "";
        int adapterPosition = holder.getAdapterPosition();
        // the header view takes position 0, so the first item of a letter sits one further
        if (adapterPosition == positionForLetter(brand.letter.toUpperCase().charAt(0)) + 1) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(brand.letter);
            // Position 1 is the first data row, which gets 5dp of top padding; other tagged rows
            // get none.
            if (adapterPosition == 1) {
                imageView.setPadding(0, DisplayUtils.dpToPx(5.0f), 0, 0);
            } else {
                imageView.setPadding(0, 0, 0, 0);
            }
        } else {
            textView.setVisibility(View.GONE);
            imageView.setPadding(0, 0, 0, 0);
        }
        // The last data row sits at data size minus one plus the header count. For example, 10
        // brands and one header put it at position 10, and its divider is hidden.
        if (holder.getAdapterPosition() == this.mData.size() - 1 + getHeaderLayoutCount()) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
        String name = brand.name;
        // Only the displayed first character is upper-cased, and an empty name is shown as empty.
        if (name.length() > 0) {
            rest = name.substring(1);
            first = name.substring(0, 1).toUpperCase();
        } else {
            first = name;
        }
        holder.setText(R.id.name, first + rest);
        holder.addOnClickListener(R.id.name);
        if (booleanValue) {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Linear scan returning the first data index whose letter starts with c, or -1 if there is
     * none. For letters A, A, B it gives 2 for 'B', which matches adapter position 3.
     */
    public final int positionForLetter(char c) {
        for (int i = 0; i < this.mData.size(); i++) {
            if (((BrandBean) this.mData.get(i)).letter.toUpperCase().charAt(0) == c) {
                return i;
            }
        }
        return -1;
    }
}
