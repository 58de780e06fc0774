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
 * opens the soft keyboard for the Roku IP dialog's field. 11 (home page start, off the main thread) brings back the MAC the
 * last lookup kept, 12 opens the soft keyboard for the rename dialog's field, 20 (DeviceManager, after a TV accepted the
 * remote) takes the TV's MAC for a new remote and reports the connection.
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
                    activity.devices.clear();
                    activity.devices.addAll(DiscoveryManager.getInstance().getDevices(1));
                    activity.adapter.notifyDataSetChanged();
                    activity.runOnUiThread(new DeviceErrorUpdater(activity, activity.devices.isEmpty() ? 2 : 3, 1));
                }
                return;
            }
            case 11: {
                android.app.Activity home = (android.app.Activity) target;
                DeviceManager.lastMac = home.getSharedPreferences(home.getPackageName(), 0).getString("last_mac", "");
                return;
            }
            case 20: {
                // The Wi-Fi MAC read from a Samsung TV on connecting (SamsungSocketClient), else the one last looked up:
                // ChooseWifiActivity hands it to the name page, which saves it with the remote (Wake-on-LAN).
                DeviceManager manager = (DeviceManager) target;
                DeviceManager.macAddress = manager.app.getSharedPreferences(manager.app.getPackageName(), 0)
                        .getString("last_connect_san_tv_mac", DeviceManager.lastMac);
                if (manager.connectListener != null) {
                    manager.connectListener.onConnectResult(true);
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
