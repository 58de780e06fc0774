/*
 * Animation layer that draws one content group, named __container and built from its model's
 * shapes. Drawing and key-path resolution go straight to that group. The base layer computes the
 * bounds first, and the group then extends them using the layer's boundsMatrix. Blur and
 * drop-shadow effects come from this layer's model and fall back to the parent group layer's model
 * when absent.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContainerLayer extends AnimationLayer {
    public final GroupLayer parentLayer;
    public final ContentGroup contentGroup;

    public ContainerLayer(LottieDrawable lottieDrawable, LayerModel layerModel, GroupLayer groupLayer, AnimationComposition composition) {
        super(lottieDrawable, layerModel);

        this.parentLayer = groupLayer;
        ShapeGroup shapeGroup = new ShapeGroup("__container", layerModel.shapes, false);
        ContentGroup group = new ContentGroup(lottieDrawable, this, shapeGroup, composition);
        this.contentGroup = group;

        // Empty lists mean the group starts with no preceding contents.
        List emptyList = Collections.emptyList();
        group.setContents(emptyList, emptyList);
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        super.getBounds(rectF, matrix, z);

        Matrix matrix2 = this.boundsMatrix;
        this.contentGroup.getBounds(rectF, matrix2, z);
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix matrix, int i) {
        this.contentGroup.draw(canvas, matrix, i);
    }

    @Override
    public final BlurEffect getBlurEffect() {
        BlurEffect w = this.layerModel.blurEffect;
        // Can still return null when neither model has a blur effect.
        return w != null ? w : this.parentLayer.layerModel.blurEffect;
    }

    @Override
    public final ResourceContainer getDropShadowEffect() {
        ResourceContainer effect = this.layerModel.dropShadowEffect;
        return effect != null ? effect : this.parentLayer.layerModel.dropShadowEffect;
    }

    @Override
    public final void resolveChildKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        this.contentGroup.resolveKeyPath(keyPath, i, arrayList, keyPath2);
    }
}
