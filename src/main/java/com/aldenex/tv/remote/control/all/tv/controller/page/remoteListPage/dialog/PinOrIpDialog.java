/*
 * A non-cancelable dialog for entering a PIN or IP address, for connecting to a device. The
 * caller's listener supplies the text and the behaviour. The constructor binds the edit box,
 * connect button and title, then passes them to the listener so it can fill them before the dialog
 * is shown. The connect and cancel clicks call the listener and then close through
 * super.dismiss(), which keeps the shared BaseActivity device connected. Any other path through
 * dismiss() disconnects that device and clears it.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldenex.tv.remote.control.all.tv.controller.BaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.BaseDialog;
import com.aldenex.tv.remote.control.all.tv.controller.DialogBuilder;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.UiUtils;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.view.MyEditText;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.ChooseWifiActivity;

public class PinOrIpDialog extends BaseDialog {

    @BindView(R.id.et_remote_name)
    public MyEditText mEtRemoteName;
    @BindView(R.id.tv_connect)
    public TextView mTvConnect;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;

    public PinOrIpListener listener;


    public PinOrIpDialog(DialogBuilder builder, PinOrIpListener listener) {
        super(builder);
        ButterKnife.bind(this, this.builder.customView);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (UiUtils.getScreenWidth(getContext()) * 0.7777778f);
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        this.listener = listener;
        // The listener must not be null. bindViews runs during construction, before show().
        this.listener.bindViews(mEtRemoteName, mTvConnect, mTvTitle);
    }

    public static PinOrIpDialog createAndShow(@NonNull Context context, PinOrIpListener listener) {
        DialogBuilder builder = new DialogBuilder(context);
        builder.customView(R.layout.dialog_pin_or_ip, false);
        // Setting cancelable to false together with setCanceledOnTouchOutside(false) means the
        // user can leave only through the two buttons.
        builder.cancelable = false;
        PinOrIpDialog dialog = new PinOrIpDialog(builder, listener);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // When no device is set, this only closes the dialog. Otherwise the shared device is
        // disconnected and cleared.
        if (BaseActivity.connectableDevice != null) {
            BaseActivity.connectableDevice.disconnect();
            BaseActivity.setConnectableDevice(null);
        }
    }


    // super.dismiss() closes the dialog without disconnecting the device
    @OnClick({R.id.tv_connect, R.id.tx_ip_cancel})
    public void onViewClicked(View view) {

        if (view.getId() == R.id.tv_connect)
        {
            listener.onConnect();
            // If the flag is false after onConnect returns, the dialog stays open so the user can
            // edit the input and try again.
            if(ChooseWifiActivity.isConnected){
                super.dismiss();
            }
        }

        if (view.getId() == R.id.tx_ip_cancel)
        {
            listener.onCancel();
            super.dismiss();
        }
    }


    public interface PinOrIpListener {
        void bindViews(MyEditText editText, TextView textView, TextView mTvTitle);

        void onConnect();

        void onCancel();
    }
}
