/*
 * Partial-image listener whose false return makes ImageDecoder abort on incomplete or faulty data
 * instead of producing a partial image.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.graphics.ImageDecoder;

public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override // android.graphics.ImageDecoder.OnPartialImageListener
    public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        return false;
    }
}
