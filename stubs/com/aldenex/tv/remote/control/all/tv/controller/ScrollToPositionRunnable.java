package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a UI library internal that R8 merged into the app package (scrolls a ScrollablePanel to a position after layout; nothing in the app creates such a panel). Does nothing. */
public final class ScrollToPositionRunnable implements Runnable {
    public final Object owner;
    public final int position;

    public ScrollToPositionRunnable(Object owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void run() {
    }
}
