/*
 * Shows a connect tip dialog about 7/9 of the screen wide whose single button asks the listener's
 * host to connect to the listener's device and then closes. ButterKnife binds the click handler
 * against the builder's custom view, so that view must be set on the builder before this
 * constructor runs.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.dialog;

import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aldenex.tv.remote.control.all.tv.controller.BaseDialog;
import com.aldenex.tv.remote.control.all.tv.controller.DialogBuilder;
import com.aldenex.tv.remote.control.all.tv.controller.DeviceConnector;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.UiUtils;

public class OtherTvTipDialog extends BaseDialog {

    public static final int DEFAULT_TYPE = 0;

    public ConfirmListener listener;


    public OtherTvTipDialog(DialogBuilder builder, ConfirmListener listener) {
        super(builder);
        ButterKnife.bind(this, this.builder.customView);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The 0.7777778 factor is close to 7/9. For example, a 1080 px wide screen gives (int)
        // 840.00002, which is 840 px.
        lp.width = (int) (UiUtils.getScreenWidth(getContext()) * 0.7777778f);
        window.setAttributes(lp);
        // With a transparent window background, only the custom layout's own drawing is visible.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        this.listener = listener;
    }


    @OnClick(R.id.tv_connect)
    public void onViewClicked() {
        ((DeviceConnector) listener).host.connect(((DeviceConnector) listener).device, true);
        dismiss();
    }

    public interface ConfirmListener {
    }
}
