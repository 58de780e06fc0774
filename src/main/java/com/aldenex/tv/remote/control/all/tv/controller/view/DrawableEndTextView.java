/*
 * A text view that draws one drawable right after its last line of text, or centred on an extra
 * line below when the line leaves no room for it. The drawable and its gap come from styled
 * attributes or the setters, and each setter reruns both layout and drawing. onMeasure adds one
 * line of height for the wrapped case. onDraw lets the superclass draw the text, erases its last
 * line and redraws that line centred, either alone or together with the drawable.
 */
package com.aldenex.tv.remote.control.all.tv.controller.view;

import com.aldenex.tv.remote.control.all.tv.controller.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;


public final class DrawableEndTextView extends AppCompatTextView {
	
	public Drawable drawableEnd;
	public int drawablePadding;
	
	public DrawableEndTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrawableEndTextView);
		// Styleable index 0 holds the drawable and index 1 the gap in pixels, which defaults to 0.
		drawableEnd = a.getDrawable(0);
		drawablePadding = a.getDimensionPixelSize(1, 0);
		a.recycle();
	}
	
	public final void setDrawableEnd(Drawable drawable) {
		// mutate() keeps bounds changes made in onDraw from touching other users of the same
		// drawable.
		this.drawableEnd = drawable != null ? drawable.mutate() : null;
		invalidate();
		requestLayout();
	}
	
	public final void setDrawablePadding(int padding) {
		this.drawablePadding = padding;
		invalidate();
		requestLayout();
	}
	
	// Adds one line of height when the drawable does not fit after the last line
	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (drawableEnd == null) return;
		
		// With a 24px icon and an 8px gap this is 32; a 300px last line in a 320px view gives 332
		// > 320, so one line height is added.
		int drawableWidth = drawableEnd.getIntrinsicWidth() + drawablePadding;
		if (getLayout() != null && getLineCount() > 0
		&& getLayout().getLineWidth(getLineCount() - 1) + drawableWidth > getMeasuredWidth()) {
			setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() + getLineHeight());
		}
	}
	
	@Override
	public final void onDraw(Canvas canvas) {
		if (drawableEnd == null) {
			super.onDraw(canvas);
			return;
		}
		
		super.onDraw(canvas);
		Layout layout = getLayout();
		if (layout == null) return;
		
		int lastLineIndex = getLineCount() - 1;
		int lastLineStart = layout.getLineStart(lastLineIndex);
		int lastLineEnd = layout.getLineEnd(lastLineIndex);
		String lastLineText = getText().subSequence(lastLineStart, lastLineEnd).toString();
		
		// Measured with the paint, because this is the width the redrawn text will take.
		float textWidth = getPaint().measureText(lastLineText);
		float drawableTotalWidth = drawableEnd.getIntrinsicWidth() + drawablePadding + textWidth;
		
		// Clear the last line so it can be redrawn centred, together with the drawable when it fits
		int saveCount = canvas.save();
		// Layout coordinates are relative to the content area, so the canvas is moved past the
		// padding first.
		canvas.translate(getTotalPaddingLeft(), getTotalPaddingTop());
		canvas.save();
		canvas.clipRect(layout.getLineLeft(lastLineIndex), layout.getLineTop(lastLineIndex),
		layout.getLineRight(lastLineIndex), layout.getLineBottom(lastLineIndex));
		// CLEAR erases the superclass's pixels inside the clip, i.e. the last line only; the inner
		// restore drops the clip but keeps the translation.
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		canvas.restore();
		
		// Uses the same kind of test as onMeasure, so the drawing matches the extra line added
		// there.
		boolean wraps = layout.getLineWidth(lastLineIndex) + drawableEnd.getIntrinsicWidth() + drawablePadding
		> getWidth();
		float availableWidth = getWidth() - getTotalPaddingLeft() - getTotalPaddingRight();
		// Centres either the text alone or text plus gap plus icon: available 300, text 200, icon
		// 24, gap 8 gives (300 - 232) / 2 = 34, text at 34 and icon at 34 + 200 + 8 = 242.
		float gravityAdjust = (availableWidth - (wraps ? textWidth : drawableTotalWidth)) / 2.0f;
		canvas.drawText(lastLineText, gravityAdjust, layout.getLineBaseline(lastLineIndex), getPaint());
		
		float left = wraps ? (availableWidth - drawableEnd.getIntrinsicWidth()) / 2.0f
		: gravityAdjust + textWidth + drawablePadding;
		// When it wraps, the icon uses the band from the last line's bottom down one line height,
		// which is the space onMeasure added.
		int bottom = layout.getLineBottom(lastLineIndex) + (wraps ? getLineHeight() : 0);
		int top = wraps ? layout.getLineBottom(lastLineIndex) : layout.getLineTop(lastLineIndex);
		// Centres the icon in its band: top 100, bottom 140, icon 24 tall gives (40 - 24) / 2 +
		// 100 = 108.
		int drawableY = (bottom - top - drawableEnd.getIntrinsicHeight()) / 2 + top;
		drawableEnd.setBounds((int) left, drawableY, (int) (left
		+ drawableEnd.getIntrinsicWidth()), drawableY + drawableEnd.getIntrinsicHeight());
		drawableEnd.draw(canvas);
		// Drops the translation as well as the state saved before it.
		canvas.restoreToCount(saveCount);
	}
}
