package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a UI library internal that R8 merged into the app package (a scrolling panel whose first layout scrolls to a pending position; LayoutListener mode 1, which nothing in the app creates). Only the fields the merged class reads. */
public class ScrollablePanel {
    public android.view.View container;
    public int displayMode;
    public LayoutState layoutState = new LayoutState();

    /** The position to scroll to once laid out (-1: none). */
    public static class LayoutState {
        public int pendingPosition = -1;
    }
}
