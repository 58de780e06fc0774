package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The input-source chooser of the Roku remote (a Roku TV's tuner, HDMI and AV inputs): the chosen
 * input is sent as its ECP key (keypress/InputHDMI1 ...).
 */
public final class KeyboardDialog {
    private static final String[] LABELS = {"TV", "HDMI 1", "HDMI 2", "HDMI 3", "HDMI 4", "AV"};
    private static final String[] KEYS = {"InputTuner", "InputHDMI1", "InputHDMI2", "InputHDMI3", "InputHDMI4", "InputAV1"};

    public final Context context;

    public KeyboardDialog(Context context) {
        this.context = context;
    }

    public void show() {
        new AlertDialog.Builder(this.context)
                .setItems(LABELS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        NetworkUtils.post("keypress/" + KEYS[which]);
                    }
                })
                .show();
    }
}
