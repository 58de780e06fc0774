package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * The icon of one Roku channel, by channel id.
 */
public class ChannelIcon {
    public android.graphics.Bitmap bitmap;
    public String id;

    public ChannelIcon(java.lang.String id, android.graphics.Bitmap bitmap) {
        this.id = id;
        this.bitmap = bitmap;
    }
}
