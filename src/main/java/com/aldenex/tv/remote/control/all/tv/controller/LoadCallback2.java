package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Result of handing media to the TV's player (MediaCastManager): kind 0 and 2 show an image,
 * 1 and 3 play a video. Success marks the cast as playing and tells the screen's callback (video
 * also starts the progress timer); failure marks it stopped and tells the callback.
 */
public final class LoadCallback2 implements MediaCallback {
    public final int kind;

    public LoadCallback2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        // The TV's player hands back the media session; it is kept so that stopping the cast closes it.
        if (result instanceof MediaSession) {
            if (kind == 0 || kind == 1) {
                DeviceManager.getInstance().mediaSession = (MediaSession) result;
            } else {
                ConnectionManager.handler = (MediaSession) result;
            }
        }
        MediaCastManager.playing = true;
        MediaCallback2 callback = MediaCastManager.mediaCallback;
        if (callback != null) {
            callback.onSuccess();
        }
        if (kind == 1 || kind == 3) {
            MediaCastManager.startProgressTimer();
        }
    }

    @Override
    public void onFailure(HttpError httpError) {
        MediaCastManager.playing = false;
        MediaCallback2 callback = MediaCastManager.mediaCallback;
        if (callback != null) {
            callback.onFailure();
        }
    }
}
