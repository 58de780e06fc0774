/*
 * Lottie model for one named path in a shape layer, holding its index, shape data and whether it
 * is closed. toContent turns it into the ShapeContent that draws it for a layer. toString shows
 * only the name and index.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class ShapePath implements ContentModel {
    public final ShapeData data;
    public final int index;
    public final boolean closed;
    public final String name;

    public ShapePath(String string, int n, ShapeData shapeData, boolean bl) {
        this.name = string;
        this.index = n;
        this.data = shapeData;
        this.closed = bl;
    }

    @Override
    public final Content toContent(LottieDrawable lottieDrawable, LottieComposition lottieComposition, BaseLayer baseLayer) {
        // The composition argument is not used, and the new content receives the drawable, the
        // layer and this model.
        return new ShapeContent(lottieDrawable, baseLayer, this);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ShapePath{name=").append(this.name).append(", index=");
        stringBuilder.append(this.index);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
