package com.aldenex.tv.remote.control.all.tv.controller;

import org.greenrobot.eventbus.EventBus;

import java.util.TimerTask;

/**
 * Runs on MediaCastManager's poll timer (every 3 s while the photo slideshow plays, started by the
 * photo screens' play buttons): casts the next photo of the cast album the way the connected TV
 * shows photos and tells the screens (PhotoSlideEvent); after the album's last photo the slideshow
 * stops.
 */
public final class PollTask2 extends TimerTask {
    @Override
    public void run() {
        AppHandlerHolder.post(new Runnable() {
            @Override
            public void run() {
                MediaItem next = AlbumHolder.nextPhoto();
                if (next == null) {
                    MediaCastManager.cancelPollTimer();
                    return;
                }
                PhotosPresenter.castPhoto(next, false);
                EventBus.getDefault().post(new PhotoSlideEvent(next));
            }
        });
    }
}
