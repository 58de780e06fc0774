/*
 * Edit text whose end compound drawable acts as a clear button: it shows only while the field is
 * focused and non-empty, and a tap on it empties the text. The view is its own TextWatcher and
 * focus listener. Any outside watcher or focus listener is kept as one delegate and called after
 * the icon update.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 给 {@link EditText} 添加一个清除叉叉的图标
 *
 */
public class CustomEditText extends AppCompatEditText implements TextWatcher, View.OnFocusChangeListener {
    public final Drawable clearDrawable;

    public TextWatcher delegateTextWatcher;
    public OnFocusChangeListener delegateFocusListener;
    public boolean hasFocusState;

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        // Recorded because onTextChanged has no focus argument and reads this flag instead.
        hasFocusState = hasFocus();

        // Index 2 is the right drawable; when only a relative end drawable is set, that one is
        // used.
        Drawable drawable = getCompoundDrawables()[2];
        if (drawable == null) {
            drawable = getCompoundDrawablesRelative()[2];
        }
        // mutate keeps the alpha changes below from affecting other users of the same drawable.
        clearDrawable = drawable != null ? drawable.mutate() : null;
        if (clearDrawable != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // intrinsic size once.
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }

        setClearIconVisible(false);
        super.setOnFocusChangeListener(this);
        super.addTextChangedListener(this);
    }

    @Override
    public final void addTextChangedListener(TextWatcher textWatcher) {
        // Only this view itself is registered with the platform. Any other watcher replaces the
        // delegate, so a second caller drops the first.
        if (textWatcher instanceof CustomEditText) {
            super.addTextChangedListener(textWatcher);
        } else {
            delegateTextWatcher = textWatcher;
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (delegateTextWatcher != null) {
            delegateTextWatcher.afterTextChanged(s);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (delegateTextWatcher != null) {
            delegateTextWatcher.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        hasFocusState = hasFocus;
        setClearIconVisible(hasFocus && !TextUtils.isEmpty(getText()));
        if (delegateFocusListener != null) {
            delegateFocusListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        setClearIconVisible(hasFocusState && s.length() > 0);
        if (delegateTextWatcher != null) {
            delegateTextWatcher.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && clearDrawable != null
                && hasFocusState && !TextUtils.isEmpty(getText())) {
            // Left edge of the tap zone: with width 600, total right padding 80 and drawable
            // padding 10, taps at x between 510 and 600 clear the text.
            int start = getWidth() - getTotalPaddingRight() - getCompoundDrawablePadding();
            if (event.getX() > start && event.getX() < getWidth()) {
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    public void setClearIconVisible(boolean visible) {
        if (clearDrawable == null) return;
        // Alpha 0 hides the icon but keeps its space, so the text width does not jump when it
        // appears.
        clearDrawable.setAlpha(visible ? 255 : 0);
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], clearDrawable, getCompoundDrawables()[3]);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        if (listener instanceof CustomEditText) {
            super.setOnFocusChangeListener(listener);
        } else {
            delegateFocusListener = listener;
        }
    }
}
