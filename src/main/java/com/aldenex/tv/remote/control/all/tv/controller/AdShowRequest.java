package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Dialog;

/**
 * A show request of the app-open ad. mode 0 shows at once; modes 1 and 2 show a loading dialog
 * first (dialog) and show after delayMillis.
 */
public final class AdShowRequest extends ShowRequest {
    public final long delayMillis;
    public int mode;
    public Dialog dialog;

    public AdShowRequest(AdUnit adUnit, String placement, long delayMillis, boolean skipPreShowCheck, boolean immersiveMode) {
        super(adUnit, placement, skipPreShowCheck, immersiveMode);
        this.delayMillis = delayMillis;
    }
}
