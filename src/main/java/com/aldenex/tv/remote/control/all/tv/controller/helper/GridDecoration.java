/*
 * Computes per-item spacing for a grid RecyclerView from public fields that the caller fills in.
 * Every item gets spacing on both cross-axis sides. Leading spacing goes only to the first line,
 * and the trailing gap of the last line comes from lastRowSpaceBottom instead of the normal one.
 * Orientation 1 lays lines top to bottom and 0 lays them left to right.
 */
package com.aldenex.tv.remote.control.all.tv.controller.helper;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridDecoration extends RecyclerView.ItemDecoration {
    public int spaceLeft;
    public int spaceTop;
    public int spaceRight;
    public int spaceBottom;
    public int lastRowSpaceBottom;
    public int spanCount;
    // 1 = vertical, 0 = horizontal
    public int orientation;

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int totalCount = parent.getAdapter().getItemCount();
        // Ceiling division: 10 items with spanCount 3 give 4 lines; spanCount must not be zero.
        int totalLine = totalCount % this.spanCount == 0 ? totalCount / this.spanCount : (totalCount / this.spanCount) + 1;
        int line = (parent.getChildAdapterPosition(view) / this.spanCount) + 1;
        // Items whose layout height is exactly zero get no offsets at all.
        if (view.getLayoutParams().height == 0) {
            return;
        }
        int lastRowSpaceBottom = this.lastRowSpaceBottom;
        int spaceBottom = this.spaceBottom;
        int spaceTop = this.spaceTop;
        int spaceRight = this.spaceRight;
        int spaceLeft = this.spaceLeft;
        int i = this.orientation;
        if (i == 1) {
            outRect.left = spaceLeft;
            outRect.right = spaceRight;
            if (line == 1) {
                outRect.top = spaceTop;
            }
            if (line < totalLine) {
                outRect.bottom = spaceBottom;
                return;
            } else {
                outRect.bottom = lastRowSpaceBottom;
                return;
            }
        }
        // Any orientation value other than 1 or 0 leaves outRect unchanged.
        if (i == 0) {
            outRect.top = spaceTop;
            outRect.bottom = spaceBottom;
            if (line == 1) {
                outRect.left = spaceLeft;
            }
            if (line < totalLine) {
                outRect.right = spaceRight;
            } else {
                // In horizontal mode lastRowSpaceBottom is used as the right gap after the last
                // line.
                outRect.right = lastRowSpaceBottom;
            }
        }
    }
}
