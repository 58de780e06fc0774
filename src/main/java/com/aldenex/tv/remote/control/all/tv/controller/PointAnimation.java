package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.List;

/**
 * An animation of a single static keyframe (kind 1: a point).
 */
public final class PointAnimation implements FrameAnimation {
    public final List keyframes;
    public final int kind;

    public PointAnimation(List keyframes, int kind) {
        this.keyframes = keyframes;
        this.kind = kind;
    }
}
