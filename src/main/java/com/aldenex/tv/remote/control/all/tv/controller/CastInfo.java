package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The cast request currently in flight; sign identifies it in the device's replies.
 */
public final class CastInfo {
    public Object sign;
    /** The media of a cast (MediaCastManager.reportImage / reportMedia): its address, title, type and extra text. */
    public String url;
    public String title;
    public String mimeType;
    public String extra;

    public CastInfo(Object sign) {
        this.sign = sign;
    }
}
