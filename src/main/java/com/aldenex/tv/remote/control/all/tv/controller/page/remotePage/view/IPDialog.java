/*
 * Implements a dialog built from dialog_ip with a title, a text field and a send button. The
 * constructor binds the views, sizes the window to about 78% of screen width on a transparent
 * background, and gives the field to RokuWifiRemoteActivity through the listener. It then attaches
 * editor-action, key and text-change listeners to that field and shows the keyboard 100 ms after
 * the field takes focus. The send button closes the dialog only while
 * RokuWifiRemoteActivity.hasInput is true; otherwise it shows a toast.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.view;

import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.IpEditorActionListener;
import com.aldenex.tv.remote.control.all.tv.controller.IpKeyListener;
import com.aldenex.tv.remote.control.all.tv.controller.IpTextWatcher;
import com.aldenex.tv.remote.control.all.tv.controller.ShowKeyboardRunnable;
import com.aldenex.tv.remote.control.all.tv.controller.RokuIPDialogListener;
import com.aldenex.tv.remote.control.all.tv.controller.BaseDialog;
import com.aldenex.tv.remote.control.all.tv.controller.DialogBuilder;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.RokuWifiRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import com.aldenex.tv.remote.control.all.tv.controller.AnalyticsUtils;

import org.litepal.LitePalApplication;

public class IPDialog extends BaseDialog {

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_connect)
    public TextView mTvConnect;
    @BindView(R.id.et_ip)
    public CustomEditText mEtIp;
    public IPDialogListener listener;

    /**
     * The listener must be a RokuIPDialogListener, because the cast below throws otherwise. The
     * views must be bound before the window setup, since mTvTitle and mEtIp are used right after.
     */
    public IPDialog(DialogBuilder builder, IPDialogListener listener) {
        super(builder);
        ButterKnife.bind(this, this.builder.customView);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // For example, a 1080 px wide screen gives 1080 × 0.7777778 = 840 px.
        lp.width = (int) (DisplayUtils.getScreenWidth(getContext()) * 0.7777778F);
        dialogWindow.setAttributes(lp);

        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        this.listener = listener;
        RokuIPDialogListener dialogListener = (RokuIPDialogListener) listener;
        dialogListener.activity.ipEditText = mEtIp;
        // The title and button text are set in code here, overriding whatever the layout holds.
        mTvTitle.setText(R.string.enter_your_text);
        mTvConnect.setText(R.string.send);
        EditText ipEditText = dialogListener.activity.ipEditText;
        // The field was assigned from mEtIp just above, so this guard only skips the listener
        // setup when binding left mEtIp null.
        if (ipEditText != null) {
            ipEditText.setOnEditorActionListener(new IpEditorActionListener(dialogListener));
            dialogListener.activity.ipEditText.setOnKeyListener(new IpKeyListener(dialogListener));
            dialogListener.activity.ipEditText.addTextChangedListener(new IpTextWatcher(dialogListener));
            if (dialogListener.activity.ipEditText.requestFocus()) {
                // Uses the application context from LitePalApplication to get the input method
                // service, not the dialog's context.
                InputMethodManager inputMethodManager = (InputMethodManager) LitePalApplication.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // Show the keyboard shortly after the field gets focus
                dialogListener.activity.ipEditText.postDelayed(
                        new ShowKeyboardRunnable(dialogListener, inputMethodManager), 100L);
            }
        }
    }

    @OnClick(R.id.tv_connect)
    public void onViewClicked() {
        RokuIPDialogListener dialogListener = (RokuIPDialogListener) listener;
        // The static flag is read twice with no state change in between, so exactly one branch
        // runs: either the toast or the dismiss.
        if (!RokuWifiRemoteActivity.hasInput) {
            AnalyticsUtils.showToast(dialogListener.activity, R.string.text_can_not_empty);
        }
        if (RokuWifiRemoteActivity.hasInput) {
            super.dismiss();
        }
    }

    /**
     * Builds a cancelable builder around dialog_ip, constructs the dialog and shows it before
     * returning. The returned dialog is therefore already on screen.
     */
    public static IPDialog showDialog(@NonNull Context mContext, IPDialogListener listener) {
        final DialogBuilder builder = new DialogBuilder(mContext);
        builder.customView(R.layout.dialog_ip, false);
        builder.cancelable = true;
        final IPDialog dialog = new IPDialog(builder, listener);
        dialog.show();
        return dialog;
    }

    public interface IPDialogListener {
    }
}
