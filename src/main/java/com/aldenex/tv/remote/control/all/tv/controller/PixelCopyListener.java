/*
 * Receives the PixelCopy result code and hands it to a static SDK handler. The screenshot callback
 * and ad holder captured at construction go along with it.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.view.PixelCopy;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final ScreenshotCallback owner;
    public final com.inmobi.media.C9 adHolder;

    public PixelCopyListener(ScreenshotCallback owner, com.inmobi.media.C9 adHolder) {
        this.owner = owner;
        this.adHolder = adHolder;
    }

    @Override // android.view.PixelCopy.OnPixelCopyFinishedListener
    public final void onPixelCopyFinished(int copyResult) {
        com.inmobi.media.C9.a(this.owner, this.adHolder, copyResult);
    }
}
