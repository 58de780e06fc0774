/*
 * Handles button taps on the Toshiba remote grid by logging the use, vibrating and sending the
 * tapped item's key string over the remote connection. It also opens the number pad when its key
 * action runs.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.ToshibaActivity;

public final class ToshibaItemClickListener
        implements AdEventListener2, BaseQuickAdapter.OnItemChildClickListener {
    public final ToshibaActivity activity;

    public ToshibaItemClickListener(final ToshibaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter adapter, final View view,
            final int position) {
        int code = ToshibaActivity.INITIAL_STATE;
        ToshibaActivity activity = this.activity;
        activity.getClass();
        JsonNode2.logWifiRemoteBtnUse();
        FeedbackHelper.vibrate(this.activity, 50);
        // Each adapter item must be a String key code; any other type fails this cast after the
        // logging and vibration but before a key is sent.
        Object item = adapter.getData().get(position);
        String keyValue = (String) item;
        RemoteConnection.sendKey(keyValue);
    }

    @Override
    public void runKeyAction() {
        int code = ToshibaActivity.INITIAL_STATE;
        this.activity.showNumPad();
    }
}
