/* Stand-in for SpinKit's Sprite base in the app's renamed copy, as ShapeDrawable uses it: the drawing bounds and the draw step. */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public abstract class BoundedDrawable {
    public Rect bounds;

    public abstract void draw(Canvas canvas, Paint paint);
}
