/*
 * A text view that, after each layout, moves its left compound drawable up toward the first line
 * of multi-line text.
 */
package com.aldenex.tv.remote.control.all.tv.controller.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class TopRowDrawLeftTextView extends AppCompatTextView {
	
	public TopRowDrawLeftTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}
	
	// Moves the left drawable up so it lines up with the first line of text
	@Override
	public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		Drawable drawable = getCompoundDrawables()[0];
		if (drawable != null) {
			// With 3 lines, maxLines of at least 3 and 90px of content height, diff = -(1 - 1/3) ×
			// 90 / 2 = -30, so the icon moves up 30px; a single line gives 0.
			int diff = (int) (-1F * (1F - 1F / Math.min(getLineCount(), getMaxLines()))
			* (getBottom() - getTop() - getCompoundPaddingBottom() - getCompoundPaddingTop()) / 2F);
			drawable.setBounds(0, diff, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight() + diff);
		}
	}
}
