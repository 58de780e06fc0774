package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Media content of a native ad. The ad views size the media view from its aspect ratio (width
 * divided by height).
 */
public final class MediaContent implements com.google.android.gms.ads.MediaContent {
    public final float aspectRatio;

    public MediaContent(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    @Override
    public float getAspectRatio() {
        return aspectRatio;
    }
}
