/*
 * Shows a one-line text dialog. When OK is pressed with non-empty text, it queues a
 * RemoteMessageSender for the shared TvRemoteConnection on BackgroundExecutor2, so the send runs
 * off the UI thread.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

/**
 * Keyboard of the Google remote: the typed text is put into the Android TV's focused text field over the remote session.
 */
public final class ConnectionHelper {
    public final Context context;

    public ConnectionHelper(Context context) {
        this.context = context;
    }

    public final void show() {
        // The EditText is final so the OK listener can read it when the button is pressed.
        final EditText editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setSingleLine(true);
        // Cancel has a null listener, so it only dismisses the dialog.
        new AlertDialog.Builder(context)
                .setView(editText)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String text = editText.getText().toString();
                        // Empty input sends nothing, though the dialog still closes.
                        if (!text.isEmpty()) {
                            BackgroundExecutor2.execute(new RemoteMessageSender(TvRemoteConnection.getInstance(), text, 1));
                        }
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
