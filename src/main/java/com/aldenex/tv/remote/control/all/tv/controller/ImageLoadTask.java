/*
 * Runnable that hands a Uri and an ImageView to one of three ImageViewUtils methods chosen by
 * mode: 0 calls g, 1 calls c, and any other value calls e.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;

public final class ImageLoadTask implements Runnable {
    /**
     * Fixed at construction; the two-argument constructor always sets 0, and only the
     * three-argument one can pick another branch.
     */
    public final int mode;
    public final Uri uri;
    public final ImageView view;

    public ImageLoadTask(Uri uri, ImageView iv) {
        this.mode = 0;
        this.uri = uri;
        this.view = iv;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ImageViewUtils.g(this.uri, this.view);
                return;
            case 1:
                ImageViewUtils.c(this.uri, this.view);
                return;
            default:
                ImageViewUtils.e(this.uri, this.view);
                return;
        }
    }

    public ImageLoadTask(ImageView iv, Uri uri, int m) {
        this.mode = m;
        this.view = iv;
        this.uri = uri;
    }
}
