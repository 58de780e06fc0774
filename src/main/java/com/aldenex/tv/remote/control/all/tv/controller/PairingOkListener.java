package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.DialogInterface;

/**
 * "Okay" on the pairing dialog only closes it; the TV itself confirms the pairing.
 */
public final class PairingOkListener implements DialogInterface.OnClickListener {
    public static final PairingOkListener INSTANCE = new PairingOkListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
