/*
 * Runnable that writes prepared column values into every saved RemoteNameBean row whose name
 * equals the LG screen's current remote name.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.ContentValues;

import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteNameBean;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.LgWifiRemoteActivity;

import org.litepal.LitePal;

/**
 * Writes the LG TV's new address into the saved remote of that name.
 */
public final class UpdateIpCallback implements Runnable {
    public final LgWifiRemoteActivity activity;
    public final ContentValues values;

    public UpdateIpCallback(LgWifiRemoteActivity activity, ContentValues values) {
        this.activity = activity;
        this.values = values;
    }

    @Override
    public final void run() {
        // The remote name is read when run executes, not when the callback is built; LitePal
        // updates every matching row, and none when no row matches.
        LitePal.updateAll(RemoteNameBean.class, values, "name= ?", activity.mRemoteName);
    }
}
