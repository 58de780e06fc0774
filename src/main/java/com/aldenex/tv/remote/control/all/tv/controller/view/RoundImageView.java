/*
 * An image view that clips its drawing to a rounded rectangle, where each corner may have its own
 * radius. The radii are read once in the constructor, and onLayout records the view's size. onDraw
 * builds a path from both on every pass and clips to it before the superclass draws the image.
 * Until a layout has given a non-zero size, the image is drawn without clipping.
 */
package com.aldenex.tv.remote.control.all.tv.controller.view;

import com.aldenex.tv.remote.control.all.tv.controller.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;


public class RoundImageView extends AppCompatImageView {
	
	public final int cornerRadius;
	public int topLeftRadius;
	public int topRightRadius;
	public int bottomLeftRadius;
	public int bottomRightRadius;
	public float width;
	public float height;
	
	public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs, 0);
		
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
		// Styleable indices: 2 is the common radius, 1 top-left, 4 top-right, 0 bottom-right, 3
		// bottom-left; each defaults to 0.
		cornerRadius = a.getDimensionPixelOffset(2, 0);
		topLeftRadius = a.getDimensionPixelOffset(1, 0);
		topRightRadius = a.getDimensionPixelOffset(4, 0);
		bottomRightRadius = a.getDimensionPixelOffset(0, 0);
		bottomLeftRadius = a.getDimensionPixelOffset(3, 0);
		
		// Corners without their own radius use the common one
		if (this.topLeftRadius == 0) this.topLeftRadius = cornerRadius;
		if (this.topRightRadius == 0) this.topRightRadius = cornerRadius;
		if (this.bottomRightRadius == 0) this.bottomRightRadius = cornerRadius;
		if (this.bottomLeftRadius == 0) this.bottomLeftRadius = cornerRadius;
		
		a.recycle();
	}
	
	@Override
	public final void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}
	
	@Override
	public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		width = getWidth();
		height = getHeight();
	}
	
	@Override
	public final void onDraw(Canvas canvas) {
		// The fields stay 0 until the first onLayout, so the image is drawn unclipped before that.
		if (width <= 0 || height <= 0) {
			super.onDraw(canvas);
			return;
		}
		Path path = new Path();
		// Path.addRoundRect takes an x and y radius per corner, clockwise from top-left; equal
		// pairs give circular corners.
		float[] radii = new float[]{
			(float) topLeftRadius, (float) topLeftRadius,
			(float) topRightRadius, (float) topRightRadius,
			(float) bottomRightRadius, (float) bottomRightRadius,
			(float) bottomLeftRadius, (float) bottomLeftRadius
		};
		// Covers the whole view, padding included.
		RectF rectF = new RectF(0f, 0f, width, height);
		path.addRoundRect(rectF, radii, Path.Direction.CW);
		canvas.clipPath(path);
		super.onDraw(canvas);
	}
}
