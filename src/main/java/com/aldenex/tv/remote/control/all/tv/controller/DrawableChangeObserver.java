/*
 * Ties an animation to a drawable: the constructor creates a KeyframeAnimation from the holder's
 * animatable, adds it to the layer and registers itself as the update listener, and each run()
 * invalidates the drawable so it redraws.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.List;

public final class DrawableChangeObserver implements DrawContent, TaskCallback {
    public final AnimatedContentDrawable drawable;
    public CallbackList callbackList;
    public final KeyframeAnimation animation;

    public DrawableChangeObserver(AnimatedContentDrawable drawable, AnimationLayer adWebView, AnimatableHolder readFence) {
        this.drawable = drawable;
        // getClass() only forces a null check on readFence before its field is read.
        readFence.getClass();
        this.animation = readFence.animatable.createAnimation();
        adWebView.addAnimation(this.animation);
        this.animation.addUpdateListener(this);
    }

    /**
     * Floor modulus, so the result takes the sign of y. Example: floorMod(-7, 3) gives r = -2, and
     * since -2*3 != -7 the quotient becomes -3, so the result is -7 + 9 = 2.
     */
    public static int floorMod(int x, int y) {
        int r = x / y;
        return x - ((((x ^ y) < 0) && (r * y != x)) ? r - 1 : r) * y;
    }

    @Override
    public final void onItemsChanged(List list, List list2) {
    }

    @Override
    public final void run() {
        this.drawable.invalidateSelf();
    }
}
