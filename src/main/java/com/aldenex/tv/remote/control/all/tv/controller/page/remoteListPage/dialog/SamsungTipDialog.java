/*
 * Shows a tip dialog from a custom layout, about 7/9 of the screen wide on a transparent window
 * background, and hands a tap on its connect view to a caller-supplied callback. showTipDialog
 * gives the builder its layout, then builds and shows the dialog. The constructor binds the click
 * handler to the builder's custom view, so the layout must be set on the builder before
 * construction.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.dialog;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldenex.tv.remote.control.all.tv.controller.AppUtils;
import com.aldenex.tv.remote.control.all.tv.controller.BaseDialog;
import com.aldenex.tv.remote.control.all.tv.controller.DialogBuilder;
import com.aldenex.tv.remote.control.all.tv.controller.R;

public class SamsungTipDialog extends BaseDialog {
    public interface TipCallback {
        public void onConfirm();
    }

    public TipCallback callback;

    public SamsungTipDialog(DialogBuilder builder, TipCallback callback) {
        super(builder);
        ButterKnife.bind(this, this.builder.customView);
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Dialog takes 7/9 of the screen width
        layoutParams.width = (int) (AppUtils.getScreenWidth(this.getContext()) * 0.7777778f);
        window.setAttributes(layoutParams);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        this.callback = callback;
    }

    public static SamsungTipDialog showTipDialog(@NonNull Context context, TipCallback callback) {
        DialogBuilder builder = new DialogBuilder(context);
        builder.setCustomView(R.layout.dialog_samsung_tip_authentication, false);
        builder.autoDismiss = false;

        SamsungTipDialog dialog = new SamsungTipDialog(builder, callback);
        // Tapping outside cancels the dialog without calling the callback.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        return dialog;
    }

    @OnClick(R.id.tv_connect)
    public void onViewClicked() {
        // The callback runs before dismissal, while the dialog is still showing.
        callback.onConfirm();
        dismiss();
    }
}
