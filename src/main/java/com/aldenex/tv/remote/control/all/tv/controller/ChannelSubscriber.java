/*
 * Consumer of a ChannelBean list such as the one ChannelLoader emits. It copies the list into the
 * activity's mChannels and hands mChannels to the adapter.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.RokuWifiRemoteActivity;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Shows a loaded channel list on RokuWifiRemoteActivity: the loading view goes, and the list or the
 * "no channel" text shows.
 */
public final class ChannelSubscriber implements Consumer<List<ChannelBean>> {
    public final RokuWifiRemoteActivity activity;

    public ChannelSubscriber(RokuWifiRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(List<ChannelBean> channels) {
        RokuWifiRemoteActivity page = this.activity;
        // A closing screen is left untouched, so a late result does not update its views.
        if (page.isFinishing()) {
            return;
        }
        // Clearing first makes a reload replace the old entries instead of appending to them.
        page.mChannels.clear();
        page.mChannels.addAll(channels);
        page.mClChannelLoading.setVisibility(View.GONE);
        page.mClNoChannel.setVisibility(channels.isEmpty() ? View.VISIBLE : View.GONE);
        // With no adapter yet, the data still lands in mChannels and the views still switch.
        if (page.mChannelAdapter != null) {
            page.mChannelAdapter.setNewData((java.util.List) page.mChannels);
        }
    }
}
