package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * EventBus event: the photo now shown on the TV changed (slideshow step). The screens read the
 * photo under the names item, media, mediaItem and photo; all four hold the same MediaItem.
 */
public final class PhotoSlideEvent {
    public final MediaItem item;
    public final MediaItem media;
    public final MediaItem mediaItem;
    public final MediaItem photo;

    public PhotoSlideEvent(MediaItem item) {
        this.item = item;
        this.media = item;
        this.mediaItem = item;
        this.photo = item;
    }
}
