/*
 * Text view that reports isFocused as true at all times, whatever its real focus, so any code
 * asking it that question treats it as focused.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 永远不失去焦点的 {@link TextView}
 */
public class FocusedTextView extends AppCompatTextView {
    @Override
    public final boolean isFocused() {
        return true;
    }

    protected FocusedTextView() {
        super(null);
    }

    /** Inflated from layouts. */
    public FocusedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
