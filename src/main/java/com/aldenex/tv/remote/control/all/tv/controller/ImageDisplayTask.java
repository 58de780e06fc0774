/*
 * Holds the arguments of an image display request until a MediaControlAdapter is delivered: on
 * success it forwards them unchanged to displayImage, and on error it hands the HttpError to the
 * same MediaCallback.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class ImageDisplayTask implements ResultCallback {
    public final String imageUrl;
    public final String cacheKey;
    public final String width;
    public final String height;
    public final String tag;
    public final MediaCallback callback;

    public ImageDisplayTask(String imageUrl, String cacheKey, String width, String height, String tag, MediaCallback callback) {
        this.callback = callback;
        this.imageUrl = imageUrl;
        this.cacheKey = cacheKey;
        this.width = width;
        this.height = height;
        this.tag = tag;
    }

    @Override
    public final void onError(HttpError httpError) {
        this.callback.onFailure(httpError);
    }

    /**
     * obj must be a MediaControlAdapter; any other type throws ClassCastException before
     * displayImage runs.
     */
    @Override
    public final void onSuccess(Object obj) {
        ((MediaControlAdapter) obj).displayImage(this.imageUrl, this.cacheKey, this.width, this.height, this.tag, this.callback);
    }
}
