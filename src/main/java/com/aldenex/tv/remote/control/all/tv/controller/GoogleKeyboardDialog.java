/*
 * Shows a centred, untitled text-input dialog with cancel and send controls, and records its state
 * in two static flags shared by all instances. isSearchMode is set outside this class before
 * show(). show() consumes it once to relabel the send button and switch the IME action to search,
 * then marks the dialog visible and focuses the field. dismiss() and detachment from the window
 * both clear the flags, so they describe only a dialog that is still on screen.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.view.MyEditText;

public final class GoogleKeyboardDialog extends Dialog
{
    /**
     * Static, so every instance and caller sees one value; it is true from show() until dismiss or
     * detach.
     */
    public static boolean isVisible = false;
    public static boolean isSearchMode = false;
    public MyEditText editText;
    public TextView sendButton;
    
    public GoogleKeyboardDialog(final Context context) {
        super(context);
        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView runs
        // in onCreate.
        this.requestWindowFeature(1);
        // The back key and taps outside do not close it, so it goes away through dismiss() or
        // detachment.
        this.setCancelable(false);
    }
    
    @Override
    public final void dismiss() {
        super.dismiss();
        GoogleKeyboardDialog.isVisible = false;
        GoogleKeyboardDialog.isSearchMode = false;
    }
    
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.dialog_keyboard_google);
        final Window window = this.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            final WindowManager.LayoutParams attributes = window.getAttributes();
            // About 7/9 of the screen width, e.g. 1080 px gives 840 px; gravity 17 is
            // Gravity.CENTER.
            attributes.width = (int)(DisplayUtils.getScreenWidth() * 0.7777778f);
            attributes.gravity = 17;
            window.setAttributes(attributes);
        }
        this.editText = (MyEditText)this.findViewById(R.id.editText);
        ((TextView)this.findViewById(R.id.tvCancel)).setOnClickListener(new VoiceSearchClickListener(this, 0));
        this.sendButton = (TextView)this.findViewById(R.id.tvSend);
        // Views are looked up by id and may be null, so each listener is attached only after a
        // null check.
        final TextView sendButton = this.sendButton;
        if (sendButton != null) {
            sendButton.setOnClickListener(new VoiceSearchClickListener(this, 1));
        }
        final KeyboardTextWatcher addTextChangedListener = new KeyboardTextWatcher(this, 1);
        final MyEditText editText = this.editText;
        if (editText != null) {
            editText.addTextChangedListener(addTextChangedListener);
        }
        final MyEditText editText2 = this.editText;
        if (editText2 != null) {
            editText2.setOnKeyListener(new KeyboardKeyListener(this, 3));
        }
        final MyEditText editText3 = this.editText;
        if (editText3 != null) {
            editText3.setOnEditorActionListener(new KeyboardEditorListener(this, 1));
        }
    }
    
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        GoogleKeyboardDialog.isVisible = false;
        GoogleKeyboardDialog.isSearchMode = false;
    }
    
    @Override
    public final void show() {
        super.show();
        // The flag is cleared at once, so the next show() runs in normal mode unless the flag is
        // set again; the label and IME action changed here are not set back by this class.
        if (GoogleKeyboardDialog.isSearchMode) {
            GoogleKeyboardDialog.isSearchMode = false;
            final TextView sendButton = this.sendButton;
            if (sendButton != null) {
                sendButton.setText(this.getContext().getString(R.string.search));
            }
            final MyEditText editText = this.editText;
            if (editText != null) {
                // 3 is EditorInfo.IME_ACTION_SEARCH.
                editText.setImeOptions(3);
            }
        }
        GoogleKeyboardDialog.isVisible = true;
        final MyEditText editText2 = this.editText;
        if (editText2 != null) {
            editText2.requestFocus();
        }
        final MyEditText editText3 = this.editText;
        if (editText3 != null) {
            // Posted on the field's handler to run 300 ms after focus was requested above.
            editText3.postDelayed(new ShowKeyboardRunnable(this, 7), 300L);
        }
    }
}
