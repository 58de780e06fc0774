/*
 * Animation that yields one constant value instead of interpolating keyframes. The update callback
 * can still transform that value using the current progress.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.Collections;

public final class FixedValueAnimation extends ValueAnimator2 {
    public final Object value;

    public FixedValueAnimation(FrameValueCallback callback, Object value) {
        super(Collections.emptyList());
        setUpdateListener(callback);
        this.value = value;
    }

    @Override
    public final float getDuration() {
        return 1.0f;
    }

    @Override
    public final Object getValue() {
        FrameValueCallback callback = this.updateListener;
        float f = this.progress;
        // The start and end values are both the fixed value, and the current progress fills all
        // three progress arguments. As a result, computeValue ignores any keyframe it is given.
        return callback.resolveValue(0.0f, 0.0f, this.value, this.value, f, f, f);
    }

    @Override
    public final Object computeValue(KeyframeEntry keyframe, float f) {
        return getValue();
    }

    @Override
    public final void notifyListeners() {
        // Notification is skipped when no update callback is attached.
        if (this.updateListener != null) {
            super.notifyListeners();
        }
    }

    @Override
    public final void setProgress(float f) {
        this.progress = f;
    }
}
