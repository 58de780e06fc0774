/*
 * An abstract BoundedDrawable that paints its bounds with the given Paint, as either a circle or a
 * rectangle chosen by the shape code fixed at construction. Nothing is drawn while bounds is null.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public abstract class ShapeDrawable extends BoundedDrawable {

    // 0 draws a circle inside the bounds, anything else a rectangle.
    public final int shape;

    public ShapeDrawable(int i) {
        this.shape = i;
    }

    @Override
    public final void draw(Canvas canvas, Paint paint) {
        int i = this.shape;
        if (i == 0) {
            Rect rect = this.bounds;
            if (rect != null) {
                // The radius is half the shorter side, with integer division before the float
                // cast. Bounds 101 wide and 60 high give radius 30.
                canvas.drawCircle(rect.centerX(), this.bounds.centerY(), (float) (Math.min(rect.width(), this.bounds.height()) / 2), paint);
            }
        } else if (this.bounds != null) {
            canvas.drawRect(this.bounds, paint);
        }
    }
}
