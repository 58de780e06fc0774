/*
 * A blank view whose height equals the status bar height and whose width is passed straight from
 * the width spec.
 */
package com.aldenex.tv.remote.control.all.tv.controller.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.Nullable;

public class StatusBarSpaceView extends View {
	
	public StatusBarSpaceView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs, 0);
	}
	
	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int statusBarHeight;
		Context context = getContext();
		// Android 11+: uses WindowMetrics API
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			// Takes the top inset of the system bars, ignoring visibility, so the height stays the
			// same while the bars are hidden.
			WindowInsets insets = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
			.getCurrentWindowMetrics().getWindowInsets();
			int statusBarsType = WindowInsets.Type.systemBars();
			statusBarHeight = insets.getInsetsIgnoringVisibility(statusBarsType).top;
		} else {
			// Falls back to 25dp when the system dimension is missing
			int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
			// On a density of 2.75 without the system dimension, this gives ceil(25 × 2.75) = 69
			// px.
			statusBarHeight = resourceId > 0
			? getResources().getDimensionPixelSize(resourceId)
			: (int) Math.ceil(25F * context.getResources().getDisplayMetrics().density);
		}
		setMeasuredDimension(widthMeasureSpec, statusBarHeight);
	}
}
