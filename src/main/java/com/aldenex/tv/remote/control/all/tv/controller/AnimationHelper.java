package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.List;

/**
 * Makes the next step of a placeholder animation.
 */
public final class AnimationHelper {
    private AnimationHelper() {
    }

    /** A new step following queue; the list of the screen's queues is only passed along. */
    public static AnimationTarget createTarget(List queues, AnimationQueue queue, Object extra) {
        return new AnimationTarget(queue);
    }

    public static AnimationTarget addAndCreateTarget(List queues, AnimationQueue queue, Object extra) {
        return createTarget(queues, queue, extra);
    }
}
