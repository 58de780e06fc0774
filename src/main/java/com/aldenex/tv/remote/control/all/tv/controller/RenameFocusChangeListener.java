package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.MainActivity;

/**
 * Focus of the rename field (kind 1; target is an AdLoader2 whose delegate is the MainActivity):
 * when the field loses focus the soft keyboard is hidden.
 */
public final class RenameFocusChangeListener implements View.OnFocusChangeListener {
    public final AdLoader2 target;
    public final int kind;

    public RenameFocusChangeListener(AdLoader2 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            return;
        }
        MainActivity activity = (MainActivity) target.delegate;
        InputMethodManager imm = activity.inputManager;
        if (imm == null) {
            imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
