/*
 * Result listener for a webOS service call that shows an image with stored media details. On
 * success it asks the returned controller to display the image. On error it launches the
 * "MediaPlayer" web app with appInfo as that launch's callback. The error itself is not inspected.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.connectsdk.service.WebOSTVService;

public final class WebAppDisplayCallback implements ResultListener {

    public final WebOSTVService service;
    public final ImageDisplayTask appInfo;
    public final String imageUrl;
    public final String title;
    public final String subtitle;
    public final String caption;
    public final String mimeType;
    public final MediaCallback listener;

    public WebAppDisplayCallback(WebOSTVService service, ImageDisplayTask appInfo, String imageUrl, String title, String subtitle, String caption, String mimeType, MediaCallback listener) {
        this.service = service;
        this.appInfo = appInfo;
        this.imageUrl = imageUrl;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.mimeType = mimeType;
        this.listener = listener;
    }

    @Override
    public final void onError(HttpError httpError) {
        // The HttpError is dropped; appInfo handles the outcome of the launch.
        this.service.getWebAppLauncher().launchWebApp("MediaPlayer", this.appInfo);
    }

    /**
     * The result must be a MediaControlAdapter; the cast throws for any other type.
     */
    @Override
    public final void onSuccess(Object obj) {
        ((MediaControlAdapter) obj).displayImage(this.imageUrl, this.title, this.subtitle, this.caption, this.mimeType, this.listener);
    }
}
