/*
 * Computes an animated value from a list of keyframes at a progress position that callers set with
 * setProgress. setProgress clamps the position to the keyframes' range, records it, and runs the
 * listeners when the keyframes report a change. getValue then turns the current keyframe and
 * progress into a value through the subclass's computeValue, or through getSplitValue when the
 * keyframe has both start and end interpolators. The last value is cached and reused while no
 * update listener is set and the keyframes still contain the current linear progress.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

public abstract class ValueAnimator2 {
    public final Keyframes keyframes;
    public UpdateListener updateListener;
    public final ArrayList listeners = new ArrayList(1);
    public boolean ended = false;
    public float progress = 0.0f;
    public Object cachedValue = null;
    /**
     * -1 marks "not yet read": startBound and duration are filled lazily from the keyframes' start
     * and end progress the first time they are needed.
     */
    public float startBound = -1.0f;
    public float duration = -1.0f;

    public ValueAnimator2(List list) {
        // An empty list gets a SharedHelper, a single keyframe gets SingleKeyframes, and two or
        // more get MultiKeyframes.
        if (!list.isEmpty()) {
            this.keyframes = list.size() == 1 ? new SingleKeyframes(list) : new MultiKeyframes(list);
        } else {
            this.keyframes = new SharedHelper(8);
        }
    }

    public abstract Object computeValue(Keyframe keyframe, float f);

    public final void addListener(TaskCallback listener) {
        this.listeners.add(listener);
    }

    public float getDuration() {
        // The end progress is fetched once and reused, unless the keyframes themselves report -1.
        if (this.duration == -1.0f) {
            this.duration = this.keyframes.getEndProgress();
        }
        return this.duration;
    }

    public final float getInterpolatedProgress() {
        TimeInterpolator interpolator;
        Keyframe keyframe = this.keyframes.getKeyframe();
        // With no keyframe, an invalid one, or no interpolator, the result is 0 and the linear
        // progress is never consulted.
        if (keyframe == null || keyframe.isInvalid() || (interpolator = keyframe.interpolator) == null) {
            return 0.0f;
        }
        return interpolator.getInterpolation(getLinearProgress());
    }

    public final float getLinearProgress() {
        // After ended is set, progress reads as 0 no matter what was recorded.
        if (this.ended) {
            return 0.0f;
        }
        Keyframe keyframe = this.keyframes.getKeyframe();
        if (keyframe.isInvalid()) {
            return 0.0f;
        }
        float startProgress = this.progress;
        // Maps progress into the current keyframe's span; for example, a keyframe from 0.2 to 0.6
        // at progress 0.4 gives (0.4 - 0.2) / (0.6 - 0.2) = 0.5.
        return (startProgress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
    }

    public Object getValue() {
        float linearProgress = getLinearProgress();
        UpdateListener updateListener = this.updateListener;
        Keyframes keyframes = this.keyframes;
        // The cached value is returned only when no update listener is set and the keyframes say
        // the linear progress still falls inside them; otherwise the value is recomputed.
        if (updateListener == null && keyframes.containsProgress(linearProgress)) {
            return this.cachedValue;
        }
        Keyframe keyframe = keyframes.getKeyframe();
        TimeInterpolator timeInterpolator = keyframe.startInterpolator;
        TimeInterpolator endInterpolator;
        // Split evaluation needs both startInterpolator and endInterpolator, and receives the raw
        // linear progress plus each interpolated value. If either is missing, computeValue gets
        // the interpolated progress instead.
        Object value = (timeInterpolator == null || (endInterpolator = keyframe.endInterpolator) == null) ? computeValue(keyframe, getInterpolatedProgress()) : getSplitValue(keyframe, linearProgress, timeInterpolator.getInterpolation(linearProgress), endInterpolator.getInterpolation(linearProgress));
        // Every recomputation replaces the cache, so the next cache hit returns this value.
        this.cachedValue = value;
        return value;
    }

    public Object getSplitValue(Keyframe keyframe, float f, float f2, float f3) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    public void notifyListeners() {
        // Listeners run in insertion order, and the size is re-read on each pass, so a listener
        // added during notification also runs in the same pass.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((TaskCallback) this.listeners.get(i)).run();
        }
    }

    public void setProgress(float f) {
        Keyframes keyframes = this.keyframes;
        // With no keyframes, progress is never recorded and listeners never run.
        if (keyframes.isEmpty()) {
            return;
        }
        if (this.startBound == -1.0f) {
            this.startBound = keyframes.getStartProgress();
        }
        float startProgress = this.startBound;
        // Clamps into [startBound, duration]; for example, with bounds 0.1 and 0.9, an input of
        // 0.05 becomes 0.1 and 1.2 becomes 0.9.
        if (f < startProgress) {
            if (startProgress == -1.0f) {
                this.startBound = keyframes.getStartProgress();
            }
            f = this.startBound;
        } else if (f > getDuration()) {
            f = getDuration();
        }
        // An unchanged position returns early, so repeated calls with the same value neither
        // advance the keyframes nor notify anyone.
        if (f == this.progress) {
            return;
        }
        this.progress = f;
        // Listeners run only when advanceTo reports that the keyframes changed for the new
        // progress.
        if (keyframes.advanceTo(f)) {
            notifyListeners();
        }
    }

    public final void setUpdateListener(UpdateListener updateListener) {
        UpdateListener updateListener2 = this.updateListener;
        if (updateListener2 != null) {
            updateListener2.getClass();
        }
        // While any update listener is set, getValue skips the cache and recomputes on every call.
        this.updateListener = updateListener;
    }
}
