/*
 * An edit text that turns its right-hand (or, failing that, end) compound drawable into a clear
 * button, shown only while the field has focus and holds text. The constructor registers the view
 * as its own focus listener and text watcher. The overridden registration methods keep one outside
 * listener of each kind, and each callback updates the icon first and then forwards to that
 * listener. The icon is hidden by setting its alpha to 0 rather than removing it, so it keeps its
 * space and the text width does not jump.
 */
package com.aldenex.tv.remote.control.all.tv.controller.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.aldenex.tv.remote.control.all.tv.controller.R;

public class CustomEditText extends AppCompatEditText implements TextWatcher, View.OnFocusChangeListener {
	
	public final Drawable clearIcon;
	public TextWatcher externalTextWatcher;
	public OnFocusChangeListener externalFocusListener;
	public boolean focused;
	
	public CustomEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs, R.attr.editTextStyle);
		// Seeded here because the focus callback only fires on later changes.
		focused = hasFocus();
		
		// Prefer the right drawable, fall back to the end drawable
		Drawable icon = getCompoundDrawables()[2];
		if (icon == null) {
			icon = getCompoundDrawablesRelative()[2];
		}
		// mutate() gives this view its own drawable state, so the alpha changes below do not alter
		// other drawables loaded from the same resource.
		clearIcon = icon != null ? icon.mutate() : null;
		
		if (clearIcon != null) {
			// setCompoundDrawables uses the drawable's existing bounds, so they are set once to
			// the intrinsic size.
			clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
		}
		setClearIconVisible(false);
		
		// Registered through super so the view receives its own focus and text callbacks before
		// any outside listener.
		super.setOnFocusChangeListener(this);
		super.addTextChangedListener(this);
	}
	
	@Override
	public final void addTextChangedListener(TextWatcher watcher) {
		// Only one outside watcher is kept; a second call replaces the first instead of adding to
		// it.
		if (watcher instanceof CustomEditText) {
			super.addTextChangedListener(watcher);
		} else {
			externalTextWatcher = watcher;
		}
	}
	
	@Override
	public void setOnFocusChangeListener(OnFocusChangeListener l) {
		if (l instanceof CustomEditText) {
			super.setOnFocusChangeListener(l);
		} else {
			externalFocusListener = l;
		}
	}
	
	// Clear icon toggle
	public final void setClearIconVisible(boolean visible) {
		if (clearIcon == null) return;
		
		if (visible) {
			clearIcon.setAlpha(255);
		} else {
			clearIcon.setAlpha(0);
		}
		
		// Slot 2 is the right slot, so an icon taken from the end slot ends up on the right; left,
		// top and bottom drawables are passed back unchanged.
		setCompoundDrawables(
		getCompoundDrawables()[0],
		getCompoundDrawables()[1],
		clearIcon,
		getCompoundDrawables()[3]
		);
	}
	
	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		focused = hasFocus;
		// Refocusing a field that already holds "abc" shows the icon; losing focus always hides
		// it.
		setClearIconVisible(focused && !TextUtils.isEmpty(getText()));
		if (externalFocusListener != null) {
			externalFocusListener.onFocusChange(v, hasFocus);
		}
	}
	
	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		// s is the text after the change, so typing the first character while focused shows the
		// icon and deleting the last one hides it.
		setClearIconVisible(focused && s.length() > 0);
		
		if (externalTextWatcher != null) {
			externalTextWatcher.onTextChanged(s, start, before, count);
		}
	}
	
	@Override
	public final void afterTextChanged(Editable s) {
		if (externalTextWatcher != null) {
			externalTextWatcher.afterTextChanged(s);
		}
	}
	
	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
		if (externalTextWatcher != null) {
			externalTextWatcher.beforeTextChanged(s, start, count, after);
		}
	}
	
	// A tap released over the clear icon empties the text
	@SuppressLint("ClickableViewAccessibility")
	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		// The hit area runs from the left edge of the icon's padding to the view's right edge;
		// with width 400, total right padding 60 and drawable padding 8, any x between 332 and 400
		// clears. The event still goes to super afterwards, so normal cursor handling runs too.
		if (event.getAction() == MotionEvent.ACTION_UP) {
			if (clearIcon != null && focused
			&& event.getX() > (getWidth() - getTotalPaddingRight()
			- getCompoundDrawablePadding())
			&& event.getX() < getWidth()) {
				setText("");
			}
		}
		return super.onTouchEvent(event);
	}
}
