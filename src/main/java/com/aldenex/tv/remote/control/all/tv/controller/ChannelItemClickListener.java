/*
 * Bound as a child-click listener of the channel list adapter. It reads the activity's mChannels
 * by adapter position and tunes through the shared BaseActivity.tvControl.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.LgWifiRemoteActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A channel picked in the LG Wi-Fi remote's channel list is tuned on the TV, and the list closes.
 */
public final class ChannelItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final LgWifiRemoteActivity activity;

    public ChannelItemClickListener(LgWifiRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Any position outside mChannels, such as one left over after the list changed, sends
        // nothing. So does a missing connection or a null tvControl. The popup still closes and
        // the phone still vibrates in every case.
        if (position >= 0 && position < activity.mChannels.size() && activity.isConnected(activity) && BaseActivity.tvControl != null) {
            BaseActivity.tvControl.setChannel(activity.mChannels.get(position), null);
        }
        if (activity.mChannelPopup != null) {
            activity.mChannelPopup.dismiss();
        }
        UiUtils.vibrate(activity, 100);
    }
}
