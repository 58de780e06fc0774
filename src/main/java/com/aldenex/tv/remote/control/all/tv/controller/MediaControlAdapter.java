/*
 * Adapts a service's MediaControl API to the app's media interfaces. Pause, play and seek look up
 * the API on each call and forward with a null listener, so the LoadCallback given to them is not
 * used. Position and play-state queries report to the shared MediaCastManager listeners, which get
 * an UnsupportedError when no API is available. Closing media only notifies the given callback,
 * and playing media or displaying images always fails with UnsupportedError.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Reaches the device by asking the service for its MediaControl API on each call; a null service or absent
 * API turns control calls into no-ops.
 */
public abstract class MediaControlAdapter implements MediaControl, MediaPlayerCapability, PlaylistControlCapability {

    public final SessionCallback session;
    /**
     * Source of the MediaControl API on every call; if it is null, each lookup yields null.
     */
    public final com.connectsdk.service.y service;

    @Override
    public void closeMedia(SessionCallback session, LoadCallback loadCallback) {
        int code = HttpError.code;
        // Closing only notifies the callback through StringUtils.notifyListener; the session
        // argument is not consulted.
        StringUtils.notifyListener(loadCallback);
    }

    public MediaControlAdapter(SessionCallback session, com.connectsdk.service.y service) {
        this.session = session;
        this.service = service;
    }

    @Override
    public final void pause(LoadCallback loadCallback) {
        com.connectsdk.service.y service = this.service;
        // The API is resolved on each call rather than cached, so a service that gains or loses
        // MediaControl is reflected at once.
        MediaControl mc = service != null ? (MediaControl) service.getAPI(MediaControl.class) : null;
        if (mc != null) {
            // Passes null instead of loadCallback, so the device's reply is not relayed to the
            // caller.
            mc.pause(null);
        }
    }

    @Override
    public final void play(LoadCallback loadCallback) {
        com.connectsdk.service.y service = this.service;
        MediaControl mc = service != null ? (MediaControl) service.getAPI(MediaControl.class) : null;
        if (mc != null) {
            mc.play(null);
        }
    }

    @Override
    public void playMedia(DisplayInfo description, boolean shouldLoop, MediaCallback mediaCallback) {
        int code = HttpError.code;
        // Playing a DisplayInfo is not supported here: the callback always receives an
        // UnsupportedError.
        AppHandlerHolder.notifyError(mediaCallback, new UnsupportedError());
    }

    @Override
    public void displayImage(String url, String mimeType, String title, String description, String str, MediaCallback mediaCallback) {
        int code = HttpError.code;
        AppHandlerHolder.notifyError(mediaCallback, new UnsupportedError());
    }

    @Override
    public void displayImage(DisplayInfo description, MediaCallback mediaCallback) {
        int code = HttpError.code;
        AppHandlerHolder.notifyError(mediaCallback, new UnsupportedError());
    }

    // Forwards to the shared listener rather than the one passed in
    @Override
    public void getPosition(PositionCallback longResponseListener) {
        LongResultCallback longListener = MediaCastManager.deviceListener;
        com.connectsdk.service.y service = this.service;
        MediaControl mc = service != null ? (MediaControl) service.getAPI(MediaControl.class) : null;
        if (mc != null) {
            mc.getPosition(longListener);
        } else {
            int code = HttpError.code;
            // Without an API, the shared listener gets the UnsupportedError and the argument gets
            // nothing.
            AppHandlerHolder.notifyError(longListener, new UnsupportedError());
        }
    }

    // Forwards to the shared listener rather than the one passed in
    @Override
    public void getPlayState(PlayStateCallback playStateListener) {
        PlayStateCallback baseListener = MediaCastManager.mediaListener;
        com.connectsdk.service.y service = this.service;
        MediaControl mc = service != null ? (MediaControl) service.getAPI(MediaControl.class) : null;
        if (mc != null) {
            mc.getPlayState(baseListener);
        } else {
            int code = HttpError.code;
            AppHandlerHolder.notifyError(baseListener, new UnsupportedError());
        }
    }

    @Override
    public void seek(long position, LoadCallback loadCallback) {
        com.connectsdk.service.y service = this.service;
        MediaControl mc = service != null ? (MediaControl) service.getAPI(MediaControl.class) : null;
        if (mc != null) {
            // The position goes through unchanged with no range check here, and the callback is
            // dropped as in pause and play.
            mc.seek(position, null);
        }
    }
}
