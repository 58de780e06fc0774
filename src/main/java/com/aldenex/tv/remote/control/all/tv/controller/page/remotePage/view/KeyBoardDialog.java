package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.view;

import com.aldenex.tv.remote.control.all.tv.controller.BaseDialog;

/**
 * Abstract base for keyboard dialogs. KeyBoardDialog_ViewBinding binds its layout.
 */
public abstract class KeyBoardDialog extends BaseDialog {
    protected KeyBoardDialog() {
        super(null);
    }

    /** Where the text typed in the keyboard dialog goes. */
    public interface InputListener {
        void onInput(String text);
    }

    /** Asks for a line of text to type on the TV; "OK" hands it to the listener. */
    public static void show(android.app.Activity activity, final InputListener listener) {
        final android.widget.EditText editText = new android.widget.EditText(activity);
        editText.setSingleLine(true);
        new android.app.AlertDialog.Builder(activity)
                .setView(editText)
                .setPositiveButton(android.R.string.ok, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        listener.onInput(editText.getText().toString());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
