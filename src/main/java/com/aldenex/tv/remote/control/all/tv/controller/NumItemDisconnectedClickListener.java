package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.LgWifiRemoteActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A number key pressed while the LG TV is not connected: the pad closes and the connection error is shown.
 */
public final class NumItemDisconnectedClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final LgWifiRemoteActivity activity;

    public NumItemDisconnectedClickListener(LgWifiRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (activity.mNumPopup != null) {
            activity.mNumPopup.dismiss();
        }
        LgWifiRemoteActivity.updateConnectStatus(activity);
        UiUtils.vibrate(activity, 100);
    }
}
