/*
 * Splits a fixed horizontal gap across the columns of a grid and adds top spacing to every row
 * after the first.
 */
package com.aldenex.tv.remote.control.all.tv.controller.helper;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RlvItemDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int spaceTop;
    public int spaceTotal;

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);
        int position = itemPosition % this.spanCount;
        // With spaceTotal 30 and spanCount 3, columns get left/right of 0/20, 10/10 and 20/0, so
        // each item gives up 20 and each gap between neighbours is 30.
        outRect.left = (this.spaceTotal * position) / this.spanCount;
        outRect.right = this.spaceTotal - (((position + 1) * this.spaceTotal) / this.spanCount);
        // Positions below spanCount form the first row and get no top offset.
        if (itemPosition >= this.spanCount) {
            outRect.top = this.spaceTop;
        }
    }
}
