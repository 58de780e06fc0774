/*
 * The constructor builds the whole dialog before it is shown. It stacks the builder's content view
 * and an optional end-aligned negative button in a vertical root. It then copies the builder's
 * cancel flags and show/dismiss listeners onto the dialog. The builder is kept in a field so
 * subclasses can still reach builder.contentView and its settings after construction.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog built from a DialogBuilder: the builder's content view, and below it a negative button
 * when the builder names one (it closes the dialog). Subclasses bind their views to
 * builder.contentView.
 */
public class BaseDialog extends Dialog {
    public final DialogBuilder builder;
    public TextView negativeButton;
    public TextView positiveButton;
    public TextView hintView;
    public EditText inputField;

    public BaseDialog(DialogBuilder builder) {
        super(builder.context);
        this.builder = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (builder.contentView != null) {
            // A view can have only one parent, and addView throws IllegalStateException otherwise.
            // Detaching it first lets one builder's content view be reused, for example by a
            // second dialog built from the same builder.
            if (builder.contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) builder.contentView.getParent()).removeView(builder.contentView);
            }
            // A height of 0 with weight 1 makes the content fill whatever height the button row
            // leaves.
            root.addView(builder.contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));
        }
        if (builder.negativeText != null) {
            TextView button = new TextView(builder.context);
            button.setText(builder.negativeText);
            button.setGravity(Gravity.CENTER);
            int padding = DisplayUtils.dp2px(builder.context, 12.0f);
            button.setPadding(padding, padding, padding, padding);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This dismisses rather than cancels, so the builder's onDismiss listener runs
                    // but no cancel listener is involved.
                    dismiss();
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.END;
            root.addView(button, params);
            this.negativeButton = button;
        }
        setContentView(root);
        setCancelable(builder.cancelable);
        // Touch-outside cancelling needs both flags. For example, cancelable false with
        // canceledOnTouchOutside true gives false, so a non-cancelable dialog never closes from an
        // outside tap.
        setCanceledOnTouchOutside(builder.cancelable && builder.canceledOnTouchOutside);
        if (builder.onShow != null) {
            setOnShowListener(builder.onShow);
        }
        if (builder.onDismiss != null) {
            setOnDismissListener(builder.onDismiss);
        }
    }
}
