/*
 * Adds a clear button to an AppCompatEditText, taken from the right or end compound drawable,
 * shown while the field is focused and non-empty and hidden by alpha 0; tapping it empties the
 * field. The view listens to its own focus and text changes through super and keeps at most one
 * outside focus listener and one outside watcher, forwarding each callback to them after updating
 * the icon.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

// 自定义EditText
public class MyEditText extends AppCompatEditText implements TextWatcher, View.OnFocusChangeListener {

    public final Drawable clearIcon;//  清除按钮
    public boolean focused;//是否获取焦点
    public TextWatcher textWatcher;//观察者
    public OnFocusChangeListener focusChangeListener;//焦点监听

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        focused = hasFocus();
        // Slot 2 is the right drawable; if it is empty, the end drawable from the relative array
        // is tried.
        Drawable icon = getCompoundDrawables()[2];
        if (icon == null) {
            icon = getCompoundDrawablesRelative()[2];
        }
        // mutate keeps the alpha changes below from reaching other views that share this drawable.
        clearIcon = icon != null ? icon.mutate() : null;
        if (clearIcon != null) {
            // setCompoundDrawables draws with the drawable's current bounds, so they must be set
            // here.
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        }

        setClearIconVisible(false);
        // Passing this view itself makes the overrides below forward both registrations to super.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        if (l instanceof MyEditText) {
            super.setOnFocusChangeListener(l);
        } else {
            this.focusChangeListener = l;
        }
    }

    @Override
    public final void addTextChangedListener(TextWatcher watcher) {
        if (watcher instanceof MyEditText) {
            super.addTextChangedListener(watcher);
        } else {
            // Only one outside watcher is held; a second call replaces the first.
            this.textWatcher = watcher;
        }
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        if (watcher != null && watcher == textWatcher) {
            this.textWatcher = null;
        } else {
            super.removeTextChangedListener(watcher);
        }
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        this.focused = hasFocus;
        setClearIconVisible(hasFocus && !TextUtils.isEmpty(getText()));
        if (focusChangeListener != null) {//传递监听
            focusChangeListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (textWatcher != null) {
            textWatcher.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        setClearIconVisible(focused && s.length() > 0);
        if (textWatcher != null) {
            textWatcher.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (textWatcher != null) {
            textWatcher.afterTextChanged(s);
        }
    }

    //点击
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && clearIcon != null) {
            // With width 600, total right padding 80 and drawable padding 10, x is 510, so a
            // focused ACTION_UP between 510 and 600 clears the text; super still gets the event.
            final int x = getWidth() - getTotalPaddingRight() - getCompoundDrawablePadding();
            if (focused && event.getX() > x && event.getX() < getWidth()) {
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    public void setClearIconVisible(final boolean visible) {//设置删除按钮是否显示
        if (clearIcon == null) {
            return;
        }
        if (visible) {
            clearIcon.setAlpha(255);
        } else {
            clearIcon.setAlpha(0);
        }
        // The icon stays attached even when hidden, so its space is kept and the text width
        // doesn't shift.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], clearIcon, getCompoundDrawables()[3]);
    }

}
