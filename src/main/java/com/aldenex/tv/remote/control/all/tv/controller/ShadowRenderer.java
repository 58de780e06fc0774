/*
 * Builds a drop shadow from five animated properties (color, opacity, direction, distance and
 * radius) and applies it to a paint as a shadow layer. The constructor creates one animation per
 * property, registers this object as its listener and adds it to the host layer, so any property
 * change calls run, which forwards to the delegate. applyShadow turns direction and distance into
 * an offset and rescales offset and blur by the parent-to-child scale ratio. It also mixes opacity
 * with the layer alpha, and it touches the paint only when a value differs from the last call.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.graphics.Color;
import android.graphics.Matrix;

public final class ShadowRenderer implements TaskCallback {
    public final Object delegate;
    public final AnimatedLayer host;

    public final ColorAnimation colorSource;
    public final FloatAnimation opacitySource;
    public final FloatAnimation angleSource;
    public final FloatAnimation distanceSource;
    public final FloatAnimation radiusSource;

    /**
     * NaN compares unequal to every float, so the first applyShadow always sets the layer.
     */
    public float shadowRadius = Float.NaN;
    public float shadowDx = Float.NaN;
    public float shadowDy = Float.NaN;
    public int shadowColor = 0;
    /**
     * Scratch array reused for both matrix reads, so no array is allocated per call.
     */
    public final float[] matrixValues = new float[9];

    public ShadowRenderer(TaskCallback delegate, AnimatedLayer host, DropShadowEffect shadow) {
        this.delegate = delegate;
        this.host = host;

        KeyframeAnimation colorAnimation = ((AnimatableColor) shadow.color).createAnimation();
        colorSource = (ColorAnimation) colorAnimation;
        colorAnimation.addListener(this);
        host.addAnimation(colorAnimation);

        opacitySource = ((AnimatableFloat) shadow.opacity).createAnimation();
        opacitySource.addListener(this);
        host.addAnimation(this.opacitySource);

        angleSource = ((AnimatableFloat) shadow.direction).createAnimation();
        angleSource.addListener(this);
        host.addAnimation(this.angleSource);

        distanceSource = ((AnimatableFloat) shadow.distance).createAnimation();
        distanceSource.addListener(this);
        host.addAnimation(this.distanceSource);

        radiusSource = ((AnimatableFloat) shadow.radius).createAnimation();
        radiusSource.addListener(this);
        host.addAnimation(this.radiusSource);
    }

    /**
     * Installs the wrapped listener as the value callback of the opacity animation only.
     */
    public void attachListener(AnimationValueCallback listener) {
        OpacityCallback transformAnimation = new OpacityCallback(listener);
        opacitySource.setValueCallback(transformAnimation);
    }

    @Override
    public void run() {
        ((TaskCallback) delegate).run();
    }

    public void applyShadow(CompatPaint paint, Matrix parentMatrix, int alpha) {
        // Multiplying by pi/180 converts degrees to radians.
        float shadowRotation = angleSource.getFloatValue() * 0.017453292F;
        float shadowDistance = (Float) distanceSource.getValue();

        double rotation = shadowRotation;
        // Direction 90 with distance 10 gives dx 10 and dy 0; direction 0 gives dx 0 and dy
        // cos(pi) times 10, which is -10, an upward offset.
        float shadowDx = (float) Math.sin(rotation) * shadowDistance;
        float shadowDy = (float) Math.cos(rotation + 3.141592653589793) * shadowDistance;

        Matrix childMatrix = host.transform.getMatrix();
        childMatrix.getValues(matrixValues);
        float childMatrixScaleX = matrixValues[0];
        float childMatrixScaleY = matrixValues[4];
        parentMatrix.getValues(matrixValues);
        float parentMatrixScaleX = matrixValues[0];
        float parentMatrixScaleY = matrixValues[4];

        // Ratio of parent to child scale: a parent scale of 2 over a child scale of 1 doubles the
        // offset, and the X ratio also scales the blur.
        float parentScaleX = parentMatrixScaleX / childMatrixScaleX;
        float parentScaleY = parentMatrixScaleY / childMatrixScaleY;

        shadowDx *= parentScaleX;
        shadowDy *= parentScaleY;
        int color = (Integer) colorSource.getValue();
        // Opacity times layer alpha over 255: opacity 200 with alpha 128 gives round(100.4) = 100.
        int modulatedAlpha = Math.round(((Float) opacitySource.getValue()).floatValue() * alpha / 255.0F);
        int adjustedColor = Color.argb(modulatedAlpha, Color.red(color), Color.green(color), Color.blue(color));

        // Floored at Float.MIN_VALUE because setShadowLayer with a zero radius removes the shadow
        // layer.
        float blurRadius = Math.max(((Float) radiusSource.getValue()).floatValue() * parentScaleX * 0.33F, Float.MIN_VALUE);

        // Skips setShadowLayer when radius, offset and color all equal the cached values.
        if (this.shadowRadius != blurRadius
                || this.shadowDx != shadowDx
                || this.shadowDy != shadowDy
                || shadowColor != adjustedColor) {

            this.shadowRadius = blurRadius;
            this.shadowDx = shadowDx;
            this.shadowDy = shadowDy;
            shadowColor = adjustedColor;

            paint.setShadowLayer(blurRadius, shadowDx, shadowDy, adjustedColor);
        }
    }
}
