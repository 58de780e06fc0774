/*
 * Dismisses the dialog, then calls cancelPairing on each device in the DiscoveryManager list whose
 * IP address equals the WifiUni screen's tvIp; if several devices share that address, all of them
 * are cancelled.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.DialogInterface;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.WifiUniRemoteActivity;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;

/**
 * "Cancel" on the pairing dialog: the pairing with the TV at the screen's address is cancelled.
 */
public final class PairingCancelListener implements DialogInterface.OnClickListener {
    public final WifiUniRemoteActivity activity;

    public PairingCancelListener(WifiUniRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        for (ConnectableDevice device : DiscoveryManager.getInstance().getAllDevices()) {
            // A device with a null address is passed over, and a null tvIp never matches, so in
            // either case nothing is cancelled.
            if (device.getIpAddress() != null && device.getIpAddress().equals(activity.tvIp)) {
                device.cancelPairing();
            }
        }
    }
}
