package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

/**
 * One step of an AnimationQueue: the view whose background is faded and how.
 */
public final class AnimationTarget {
    /** The queue this step follows, or null for the first step. */
    public final Object previous;
    public View view;
    public ColorAnimationParams params;

    public AnimationTarget(Object previous) {
        this.previous = previous;
    }
}
