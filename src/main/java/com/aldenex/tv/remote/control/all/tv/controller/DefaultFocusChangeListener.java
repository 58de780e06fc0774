package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

/**
 * Focus listener that does nothing; it holds the slot until the dialog sets its own listener.
 */
public final class DefaultFocusChangeListener implements View.OnFocusChangeListener {
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }
}
