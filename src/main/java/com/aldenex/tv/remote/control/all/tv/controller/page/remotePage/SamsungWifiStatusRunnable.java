/*
 * Runs deferred UI updates for the Samsung Wi‑Fi remote's connection state, one runnable per
 * action selected by the constructor's mode. Mode 0 shows the connected icon and hides the error
 * banner. Mode 1 decides which connection error to show. Mode 2 and any other value hide the
 * banner and open SamWifiErrorActivity for a result.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import android.content.Intent;
import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.AbstractValueDecoder;
import com.aldenex.tv.remote.control.all.tv.controller.BaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.JsonNode2;
import com.aldenex.tv.remote.control.all.tv.controller.R;

public final class SamsungWifiStatusRunnable implements Runnable {
    public final int mode;
    public final SamsungWifiRemoteActivity activity;

    public SamsungWifiStatusRunnable(SamsungWifiRemoteActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.activity.mIvConnectStatus.setImageResource(R.drawable.ic_wifi_connect);
                this.activity.mErrorItem.setVisibility(View.GONE);
                return;
            case 1:

                // Subscribed users and a finishing activity get no error display at all. Otherwise
                // the checks run in order: Wi‑Fi off shows the no-network error, and a
                // connectStatus that is neither errorState nor -1 shows the IP error. Only
                // errorState or -1 reach the rejected banner.
                if (!this.activity.isFinishing() && !BaseActivity.isSubscribed()) {
                    if (!AbstractValueDecoder.isWifiEnabled(this.activity)) {
                        this.activity.showNoNetworkError();
                        return;
                    } else if (SamsungWifiRemoteActivity.connectStatus != this.activity.errorState && SamsungWifiRemoteActivity.connectStatus != -1) {
                        this.activity.showIpError();
                        return;
                    } else {
                        this.activity.mIvConnectStatus.setImageResource(R.drawable.ic_wifi_connect_red);
                        this.activity.mTvFail.setText(R.string.confirmation_rejected);
                        this.activity.mErrorItem.setVisibility(View.VISIBLE);
                        // The banner's click listener uses mode 4, which falls to
                        // SamsungWifiClickListener's default branch and offers the Samsung TV
                        // dialog.
                        this.activity.mErrorItem.setOnClickListener(new SamsungWifiClickListener(this.activity, 4));
                        return;
                    }
                }
                return;
            case 2:

                JsonNode2.logWifiRemoteBtnUse();
                this.activity.mErrorItem.setVisibility(View.GONE);
                // Request code 8 identifies this launch when the result returns to the activity's
                // onActivityResult. The slide animation replaces the default transition.
                this.activity.startActivityForResult(new Intent(this.activity, SamWifiErrorActivity.class), 8);
                this.activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                return;
            default:

                JsonNode2.logWifiRemoteBtnUse();
                this.activity.mErrorItem.setVisibility(View.GONE);
                this.activity.startActivityForResult(new Intent(this.activity, SamWifiErrorActivity.class), 8);
                this.activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                return;
        }
    }
}
