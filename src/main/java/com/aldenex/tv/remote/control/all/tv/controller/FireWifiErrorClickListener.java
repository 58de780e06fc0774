package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireWifiErrorActivity;

/**
 * Action 0 shows the dialog on success and leaves the screen without an address on failure. Other actions
 * finish with the host on success and show a toast on failure.
 */
public final class FireWifiErrorClickListener implements ResultCallback2 {
    public final int action;
    public final FireWifiErrorActivity activity;
    public final String host;

    public FireWifiErrorClickListener(FireWifiErrorActivity fireWifiErrorActivity, String str, int i) {
        this.action = i;
        this.activity = fireWifiErrorActivity;
        this.host = str;
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.ResultCallback2
    public final void onResult(boolean success) {
        String str = this.host;
        FireWifiErrorActivity fireWifiErrorActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = FireWifiErrorActivity.defaultCode;
                if (success) {
                    // The dialog is shown only while the activity is alive and focused. Otherwise
                    // a success does nothing.
                    if (!fireWifiErrorActivity.isFinishing() && fireWifiErrorActivity.hasWindowFocus()) {
                        AdManager3.getDialog(fireWifiErrorActivity).show();
                        AdManager3.getDialog(fireWifiErrorActivity).callback = new RemoteHelper(fireWifiErrorActivity, str, false, 13);
                    }
                } else {
                    // On failure the screen is left as back leaves it, with no address.
                    fireWifiErrorActivity.onBackPressed();
                }
                return;
            default:
                int i2 = FireWifiErrorActivity.defaultCode;
                // Once the activity is finishing, the result is ignored entirely.
                if (!fireWifiErrorActivity.isFinishing()) {
                    if (success) {
                        fireWifiErrorActivity.finishWithIp(str, true);
                    } else {
                        ToastUtils.showToast(fireWifiErrorActivity, 0, fireWifiErrorActivity.getString(R.string.ping_send_msg));
                    }
                }
                return;
        }
    }
}
