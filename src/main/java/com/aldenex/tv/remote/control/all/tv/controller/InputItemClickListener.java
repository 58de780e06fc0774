package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.LgWifiRemoteActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.connectsdk.core.ExternalInputInfo;

/**
 * An input picked in the LG Wi-Fi remote's input list (rows are input ids) is switched to on the TV, and the list closes.
 */
public final class InputItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final LgWifiRemoteActivity activity;

    public InputItemClickListener(LgWifiRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (position >= 0 && position < activity.mInputSources.size() && activity.isConnected(activity)
                && BaseActivity.externalInputControl != null) {
            ExternalInputInfo input = new ExternalInputInfo();
            input.setId(activity.mInputSources.get(position));
            BaseActivity.externalInputControl.setExternalInput(input, null);
        }
        if (activity.mInputPopup != null) {
            activity.mInputPopup.dismiss();
        }
        UiUtils.vibrate(activity, 100);
    }
}
