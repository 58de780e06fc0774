package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A small popup menu shown next to an anchor view (the home screen's add menu and each remote's
 * rename/delete menu). Set context, layoutId (or contentView), width and height, then build();
 * the menu's rows are reached through findView. A width or height of WRAP_CONTENT is replaced by
 * the measured size once the content is laid out (LayoutListener kind 0), and a showing popup is
 * then moved to fit.
 * <p>
 * Placement: the popup drops down from the anchor (vertical alignment BELOW); horizontally it is
 * either right-aligned with the anchor (ALIGN_RIGHT) or put to the anchor's left (LEFT), then
 * shifted by the offsets.
 */
public final class ActionMenu {
    public static final int ALIGN_RIGHT = 0;
    public static final int LEFT = 1;
    public static final int BELOW = 0;

    public Context context;
    public View contentView;
    public int layoutId;
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    public boolean showShadow;
    public PopupWindow popupWindow;
    public boolean updateOnLayout;
    public View anchor;
    public int verticalAlign = BELOW;
    public int horizontalAlign = ALIGN_RIGHT;
    public int horizontalOffset;
    public int verticalOffset;

    public static ActionMenu create() {
        return new ActionMenu();
    }

    public View getContentView() {
        return contentView;
    }

    public ActionMenu build() {
        if (contentView == null) {
            contentView = LayoutInflater.from(context).inflate(layoutId, null);
        }
        popupWindow = new PopupWindow(contentView, width, height);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (showShadow) {
            popupWindow.setElevation(8f * context.getResources().getDisplayMetrics().density);
        }
        updateOnLayout = width == ViewGroup.LayoutParams.WRAP_CONTENT || height == ViewGroup.LayoutParams.WRAP_CONTENT;
        if (updateOnLayout) {
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, 0));
        }
        return this;
    }

    public View findView(int id) {
        return contentView == null ? null : contentView.findViewById(id);
    }

    public void show(View anchor, int horizontalAlign, int xOffset, int yOffset) {
        showAt(anchor, horizontalAlign, xOffset, yOffset);
    }

    public void showAt(View anchor, int horizontalAlign, int xOffset, int yOffset) {
        if (popupWindow == null) {
            build();
        }
        this.anchor = anchor;
        this.horizontalAlign = horizontalAlign;
        this.verticalAlign = BELOW;
        this.horizontalOffset = xOffset;
        this.verticalOffset = yOffset;
        popupWindow.showAsDropDown(anchor, computeX(anchor, horizontalAlign, width, xOffset), computeY(anchor, verticalAlign, height, yOffset));
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /** x offset for showAsDropDown / update relative to the anchor's left edge. */
    public static int computeX(View anchor, int horizontalAlign, int width, int offset) {
        if (width < 0) {
            return offset;
        }
        switch (horizontalAlign) {
            case ALIGN_RIGHT:
                return anchor.getWidth() - width + offset;
            case LEFT:
                return -width + offset;
            default:
                return offset;
        }
    }

    /** y offset for showAsDropDown / update relative to the anchor's bottom edge. */
    public static int computeY(View anchor, int verticalAlign, int height, int offset) {
        return offset;
    }
}
