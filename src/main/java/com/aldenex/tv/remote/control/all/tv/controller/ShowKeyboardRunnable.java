package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.lg.LgActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.DeviceErrorUpdater;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.LgWifiErrorActivity;

/**
 * Delayed UI steps, picked by mode: 6 reconnects the LG remote after its TV was powered on, 7 opens the soft keyboard for
 * the Google keyboard dialog's field, 8 ends the LG address search window (found / nothing found). The two-argument form
 * opens the soft keyboard for the Roku IP dialog's field. Modes 11, 12 and 20 belong to the home page, the rename dialog and
 * DeviceManager, whose owners fill them in.
 */
public final class ShowKeyboardRunnable implements Runnable {
    public final Object target;
    public final int mode;
    public InputMethodManager inputMethodManager;

    public ShowKeyboardRunnable(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    public ShowKeyboardRunnable(Object target, InputMethodManager inputMethodManager) {
        this.target = target;
        this.mode = -1;
        this.inputMethodManager = inputMethodManager;
    }

    private static void showKeyboard(EditText editText, InputMethodManager imm) {
        if (editText == null) {
            return;
        }
        if (imm == null) {
            imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        if (imm != null) {
            editText.requestFocus();
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public final void run() {
        switch (mode) {
            case -1:
                // The dialog's field already took focus; the keyboard opens for it.
                if (inputMethodManager != null) {
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                }
                return;
            case 6: {
                LgActivity activity = (LgActivity) target;
                if (!activity.isFinishing() && activity.presenter != null) {
                    ((LgConnectionPresenter) activity.presenter).connect();
                }
                return;
            }
            case 7:
                showKeyboard(((GoogleKeyboardDialog) target).editText, null);
                return;
            case 8: {
                final LgWifiErrorActivity activity = (LgWifiErrorActivity) target;
                if (!activity.isFinishing()) {
                    activity.runOnUiThread(new DeviceErrorUpdater(activity, 1, activity.devices.isEmpty() ? 2 : 3));
                }
                return;
            }
            case 12: {
                // Rename dialog (target: AdLoader2 whose delegate is the MainActivity): opens the
                // soft keyboard for the name field.
                com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.MainActivity mainActivity =
                        (com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.MainActivity) ((AdLoader2) target).delegate;
                if (!mainActivity.isFinishing()) {
                    showKeyboard(mainActivity.searchInput, mainActivity.inputManager);
                }
                return;
            }
            default:
                return;
        }
    }
}
