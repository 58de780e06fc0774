/*
 * Adds bottom spacing under every grid item that is not in the last row. For each child it locates
 * where the last row starts from the adapter's item count and the layout manager's span count.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row spacing of a grid on the remote pages: every item except those of the last row gets 12 dp
 * below it.
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // A view with no adapter position (for example one being removed), or a missing adapter,
        // gets no spacing.
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || parent.getAdapter() == null) {
            return;
        }
        // Layout managers other than GridLayoutManager count as one column, so only the final item
        // is treated as the last row.
        int spanCount = 1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        }
        int itemCount = parent.getAdapter().getItemCount();
        // A partial last row holds itemCount % spanCount items, and a full one holds spanCount.
        // With 10 items in 3 spans that gives 10 - 1 = 9, so items 0-8 get space. With 9 items it
        // gives 9 - 3 = 6.
        int lastRowStart = itemCount - (itemCount % spanCount == 0 ? spanCount : itemCount % spanCount);
        if (position < lastRowStart) {
            outRect.bottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, view.getResources().getDisplayMetrics());
        }
    }
}
