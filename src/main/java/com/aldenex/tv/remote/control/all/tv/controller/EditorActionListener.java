package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.MainActivity;

/**
 * Editor action of the rename field (kind 1; target is an AdLoader2 whose delegate is the
 * MainActivity): the keyboard's done action closes the soft keyboard. Saving stays on the save
 * button.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final AdLoader2 target;
    public final int kind;

    public EditorActionListener(AdLoader2 target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        MainActivity activity = (MainActivity) target.delegate;
        InputMethodManager imm = activity.inputManager;
        if (imm == null) {
            imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        return true;
    }
}
