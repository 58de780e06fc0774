package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.LgWifiRemoteActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A row of the LG Wi-Fi remote's program list only closes the list (programs are shown, not tuned).
 */
public final class ProgramItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final LgWifiRemoteActivity activity;

    public ProgramItemClickListener(LgWifiRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (activity.mProgramPopup != null) {
            activity.mProgramPopup.dismiss();
        }
        UiUtils.vibrate(activity, 100);
    }
}
