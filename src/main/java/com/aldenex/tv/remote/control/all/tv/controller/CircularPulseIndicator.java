/*
 * Draws a stroked circle that pulses. The animator raises a scale property from 0 to 1 by 70% of a
 * one-second cycle, while alpha steps 255, 178, 0 at fractions 0, 0.7 and 1. drawIndicator sizes
 * the circle from the current bounds.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.animation.PathInterpolator;

public final class CircularPulseIndicator extends PulseIndicatorBase {
    public CircularPulseIndicator() {
        setProgress(0.0f);
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.PulseIndicatorBase
    public final ValueAnimator createAnimator() {
        Float one = 1.0f;
        float[] fArr = {0.0f, 0.7f, 1.0f};
        AnimatorBuilder animatorBuilder = new AnimatorBuilder(this);
        Float[] scales = {0.0f, one, one};
        animatorBuilder.addFloatKeyframes(fArr, PropertyKey.SCALE, scales);
        Integer[] alphas = {255, 178, 0};
        animatorBuilder.addIntKeyframes(fArr, PropertyKey.ALPHA, alphas);
        animatorBuilder.duration = 1000L;
        // The path-eased interpolator is given the same keyframe fractions used for the scale and
        // alpha keyframes.
        KeyframeInterpolator keyframeInterpolator = new KeyframeInterpolator(new PathInterpolator(0.21f, 0.53f, 0.56f, 0.8f));
        keyframeInterpolator.keyfrac = fArr;
        animatorBuilder.interpolator = keyframeInterpolator;
        return animatorBuilder.build();
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.PulseIndicatorBase
    public final void drawIndicator(Canvas canvas, Paint paint) {
        // Nothing is drawn until bounds has been set.
        if (this.bounds != null) {
            paint.setStyle(Paint.Style.STROKE);
            // The radius is half the shorter side, using integer division: for 120x96 bounds, min
            // is 48 and the stroke width is 48/12 = 4.
            int min = Math.min(this.bounds.width(), this.bounds.height()) / 2;
            paint.setStrokeWidth(min / 12);
            canvas.drawCircle(this.bounds.centerX(), this.bounds.centerY(), min, paint);
        }
    }
}
