/*
 * Adds a 34dp bottom gap below items in the first column of a four-column grid, except in the last
 * row.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration2 extends RecyclerView.ItemDecoration {
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        int itemCount = recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
        int i = childAdapterPosition % 4;
        // Example with 10 items: positions 0 and 4 get the gap, but 8 does not, since 12 is not
        // below 10; NO_POSITION is -1, which gives -1 % 4 = -1, so no offset.
        if (i == 0 && childAdapterPosition + 4 < itemCount) {
            rect.bottom = DisplayUtils.dpToPx(34.0f);
        }
    }
}
