package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

/**
 * Settings of one BaseDialog: its content view (a layout inflated here, or a given view), whether
 * back / outside taps close it, an optional negative button, show / dismiss listeners. The content
 * view is reachable as customView and as contentView (the dialogs bind their views to it).
 */
public class DialogBuilder {
    public final Context context;
    public View customView;
    public View contentView;
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    public boolean autoDismiss = true;
    public CharSequence negativeText;
    public int positiveColor;
    public DialogInterface.OnShowListener onShow;
    public DialogInterface.OnDismissListener onDismiss;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    /** Inflates the layout as the dialog's content. */
    public DialogBuilder setLayout(int layoutRes) {
        return customView(layoutRes, false);
    }

    public DialogBuilder setLayoutResource(int layoutRes) {
        return customView(layoutRes, false);
    }

    public DialogBuilder setCustomView(int layoutRes) {
        return customView(layoutRes, false);
    }

    public DialogBuilder setCustomView(int layoutRes, boolean wrapInScrollView) {
        return customView(layoutRes, wrapInScrollView);
    }

    public DialogBuilder customView(int layoutRes, boolean wrapInScrollView) {
        View view = LayoutInflater.from(this.context).inflate(layoutRes, null);
        return customView(view, wrapInScrollView);
    }

    public DialogBuilder customView(View view) {
        return customView(view, false);
    }

    public DialogBuilder customView(View view, boolean wrapInScrollView) {
        this.customView = view;
        this.contentView = view;
        if (wrapInScrollView) {
            ScrollView scrollView = new ScrollView(this.context);
            scrollView.addView(view);
            this.contentView = scrollView;
        }
        return this;
    }
}
