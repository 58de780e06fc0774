package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView of the privacy dialog and of the in-app browser. Callers hand it a context built
 * from an empty Configuration below API 23 (the WebView of Android 5 crashes with the activity's
 * resources there).
 */
public class DialogContext extends WebView {
    public DialogContext(Context context) {
        super(context);
    }

    public DialogContext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
