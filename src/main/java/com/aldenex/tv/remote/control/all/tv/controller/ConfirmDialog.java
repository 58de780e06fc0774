package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

/**
 * The rewarded-ad offer of the cast screens (web video, online image, screen mirroring), shown
 * when casting needs premium or the rewarded unlock: "Watch an ad to unlock" (layout
 * dialog_reward). Watch runs listener (the screen's rewarded-unlock action: AdCloseCallback kind 4
 * for the browser, 15 for mirroring, ApplicationHolder kind 12 for the online image) and tells
 * callback true; No thanks tells callback false.
 */
public class ConfirmDialog {
    /** Receives the user's answer. */
    public interface Callback {
        void onConfirm(boolean confirmed);
    }

    public final Activity activity;
    public Callback callback;
    public AdEventListener2 listener;

    public ConfirmDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        if (this.activity.isFinishing()) {
            return;
        }
        View view = LayoutInflater.from(this.activity).inflate(R.layout.dialog_reward, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(this.activity)
                .setView(view)
                .setCancelable(true)
                .create();
        view.findViewById(R.id.tv_ad_status).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                answer(true);
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                answer(false);
            }
        });
        dialog.show();
    }

    private void answer(boolean confirmed) {
        if (confirmed && this.listener != null) {
            this.listener.runKeyAction();
        }
        if (this.callback != null) {
            this.callback.onConfirm(confirmed);
        }
    }
}
