/*
 * Shows a non-cancelable dialog that asks for a PIN and passes it to the shared TvRemoteConnection
 * instance. The static show method builds the dialog from a layout, binds its views, sizes the
 * window, sets up the text field and asks for the soft keyboard. It also stores the caller's
 * PrefsHelper in callback. Clicks on connect or cancel reach onViewClicked. For connect, it uses
 * callback's kind and target to check that the owning activity is not finishing before it submits
 * the PIN. For cancel, it calls callback.cancel(). Both paths then dismiss the dialog.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.dialog;

import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldenex.tv.remote.control.all.tv.controller.BaseDialog;
import com.aldenex.tv.remote.control.all.tv.controller.BaseRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.CancelListener;
import com.aldenex.tv.remote.control.all.tv.controller.DialogBuilder;
import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import com.aldenex.tv.remote.control.all.tv.controller.DismissListenerAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.PrefsHelper;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.TvRemoteConnection;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.google.AndroidActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.view.MyEditText;

public class AndroidPinDialog extends BaseDialog {
    public static final int MODE_DEFAULT = 0;
    @BindView(R.id.et_remote_name)
    MyEditText mEditText;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    /**
     * Set by show before the dialog appears. onViewClicked reads its kind and target, and calls
     * cancel() on it.
     */
    public PrefsHelper callback;

    public AndroidPinDialog(DialogBuilder c) {
        super(c);
    }

    /**
     * holder must be non-null, because the dismiss listener, the cancel listener and onViewClicked
     * all use it.
     */
    public static void show(AppCompatActivity activity, PrefsHelper holder) {
        DialogBuilder builder = new DialogBuilder(activity);
        builder.setLayout(R.layout.dialog_pin_or_ip);
        builder.cancelable = false;

        AndroidPinDialog dialog = new AndroidPinDialog(builder);
        // Binding must come before mTvTitle and mEditText are used below, or those fields would
        // still be null.
        ButterKnife.bind(dialog, dialog.builder.contentView);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is 7/9 of the screen width. For example, a 1080 px wide screen gives
        // (int)(0.7777778 × 1080) = 840 px.
        params.width = (int) (0.7777778f * DisplayUtils.getScreenWidth(dialog.getContext()));
        window.setAttributes(params);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.callback = holder;
        dialog.mTvTitle.setText(R.string.input_pin_number);
        // The visible-password variation shows the characters as they are typed instead of masking
        // them.
        dialog.mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        // AllCaps turns typed letters into upper case, so typing "a1b2" leaves "A1B2" in the
        // field.
        dialog.mEditText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        dialog.setCancelable(false);
        dialog.setOnDismissListener(new DismissListenerAdapter(holder, 0));
        dialog.setOnCancelListener(new CancelListener(dialog, holder));
        dialog.show();
        // Focus is requested after show() so the field is in an attached window. Clearing
        // FLAG_ALT_FOCUSABLE_IM lets the window use the input method, and ALWAYS_VISIBLE asks for
        // the keyboard when the window gains focus.
        dialog.mEditText.requestFocus();
        Window window2 = dialog.getWindow();
        window2.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @OnClick({R.id.tv_connect, R.id.tx_ip_cancel})
    public void onViewClicked(View view) {
        int id = view.getId();
        PrefsHelper callback = this.callback;
        // A PIN of only spaces trims to empty and returns early, so the dialog stays open for
        // another try.
        if (id == R.id.tv_connect && mEditText.getText() != null) {
            String pin = mEditText.getText().toString().trim();
            if (pin.isEmpty()) {
                return;
            }
            // Kind 0 expects an AndroidActivity target, and any kind other than 0 or 1 expects a
            // BaseRemoteActivity whose activity field is checked. A target of another type makes
            // the cast throw ClassCastException. Kind 1 submits without any check.
            switch (callback.kind) {
                case 0:
                    if (!((AndroidActivity) callback.target).isFinishing()) {
                        TvRemoteConnection.getInstance().submitPin(pin);
                    }
                    break;
                case 1:
                    TvRemoteConnection.getInstance().submitPin(pin);
                    break;
                default:
                    if (!((BaseRemoteActivity) callback.target).activity.isFinishing()) {
                        TvRemoteConnection.getInstance().submitPin(pin);
                    }
                    break;
            }
            // The dialog is dismissed even when the PIN was not submitted because the activity was
            // finishing.
            dismiss();
        }
        // The two ids differ, so at most one of the two branches runs for a click.
        if (view.getId() == R.id.tx_ip_cancel) {
            callback.cancel();
            dismiss();
        }
    }
}
