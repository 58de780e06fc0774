/*
 * Draws an animated stroke. The constructor turns a StrokeShape's cap, join, miter limit, opacity,
 * width and dash settings into paint settings in the base class, and subscribes to the shape's
 * color animation. drawContent samples the current color on each draw and applies an optional
 * color-filter animation before the base class draws the stroke. addValueCallback lets callers
 * replace the stroke color or the color filter with supplied values.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

public final class StrokeLayer extends StrokeContentBase {
    public FixedValueAnimation colorFilterContent;
    public final String contentName;
    public final boolean hidden;
    public final DrawingLayer layer;
    public final ColorAnimation colorAnimation;

    public StrokeLayer(LottieDrawable lottieDrawable, DrawingLayer layer, StrokeShape stroke) {
        super(lottieDrawable, layer, toPaintCap(StringUtils.ordinal(stroke.capType)),
                toPaintJoin(StringUtils.ordinal(stroke.joinType)), stroke.miterLimit, stroke.opacity, stroke.width,
                stroke.dashPattern, stroke.dashOffset);
        this.layer = layer;
        this.contentName = stroke.name;
        this.hidden = stroke.hidden;
        // The animation is both listened to, so its changes reach this content, and added to the
        // layer's animations.
        ValueAnimator2 animation = stroke.color.createAnimation();
        this.colorAnimation = (ColorAnimation) animation;
        animation.addUpdateListener(this);
        layer.addAnimation(animation);
    }

    // Maps the ordinal of the stroke's cap type to a Paint cap
    private static Paint.Cap toPaintCap(int capIndex) {
        // Ordinals 0 and 1 map to BUTT and ROUND; any other ordinal, not only 2, falls through to
        // SQUARE.
        return capIndex != 0 ? capIndex != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT;
    }

    // Maps the ordinal of the stroke's join type to a Paint join, null when unknown
    private static Paint.Join toPaintJoin(int joinIndex) {
        // Unlike the cap mapping, an ordinal above 2 gives null rather than a fallback join.
        return joinIndex != 0 ? joinIndex != 1 ? joinIndex != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND
                : Paint.Join.MITER;
    }

    @Override
    public final void addValueCallback(ColorFilter colorFilter, ValueCallback callback) {
        super.addValueCallback(colorFilter, callback);
        PointF anchorPoint = AnimationProperties.ANCHOR_POINT;
        // Property key of the stroke color
        Integer strokeColor = 2;
        if ((Object) colorFilter == strokeColor) {
            this.colorAnimation.setValueCallback(callback);
        } else if (colorFilter == AnimationProperties.COLOR_FILTER) {
            FixedValueAnimation fixedValueAnimation = this.colorFilterContent;
            DrawingLayer drawingLayer = this.layer;
            // A filter animation installed earlier is removed from the layer first, so only the
            // newest callback drives the filter.
            if (fixedValueAnimation != null) {
                drawingLayer.removeAnimation(fixedValueAnimation);
            }
            // Built from the callback with a null second argument, then listened to and added to
            // the layer the same way as the color animation.
            this.colorFilterContent = new FixedValueAnimation(callback, null);
            this.colorFilterContent.addUpdateListener(this);
            drawingLayer.addAnimation(this.colorFilterContent);
        }
    }

    @Override
    public final void drawContent(Canvas canvas, Matrix matrix, int i) {
        if (this.hidden) {
            return;
        }
        ColorAnimation animation = this.colorAnimation;
        // The color is recomputed from the current keyframe and interpolated progress on every
        // draw instead of being cached.
        int color = animation.getColorValue(animation.keyframes.getCurrentKeyframe(),
                animation.getInterpolatedProgress());
        Paint paint = this.paint;
        paint.setColor(color);
        FixedValueAnimation fixedValueAnimation = this.colorFilterContent;
        if (fixedValueAnimation != null) {
            paint.setColorFilter((ColorFilter) fixedValueAnimation.getValue());
        }
        super.drawContent(canvas, matrix, i);
    }

    @Override
    public final String getName() {
        return this.contentName;
    }
}
