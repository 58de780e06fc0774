/*
 * Sends a media item to the connected TV. route picks one MediaCastManager method by matching the
 * static currentUrl against activity names, and passes this presenter's pendingItems list and
 * false to whichever method it picks.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

public final class ActivityRouter extends BasePresenter {
    public final BoundedList pendingItems = new BoundedList(7);

    public ActivityRouter() {
        super(1);
    }

    public final void route(MediaItem item) {
        JsonNode2.logStartCastLocalFile("photo");
        MediaCastManager manager = MediaCastManager.INSTANCE;
        String url = MediaCastManager.currentUrl;
        // currentUrl must be non-null because equals is called on it. Any name that matches none
        // of these falls through to loadImage.
        if (url.equals("RokuActivity")) {
            manager.reportImage(item, this.pendingItems, false);
        } else if (url.equals("LgActivity") ? true : url.equals("AndroidActivity")) {
            manager.loadImageWithTitle(item, this.pendingItems, false);
        } else if (url.equals("FireTvPingActivity")) {
            manager.startMediaSource(item, this.pendingItems, false);
        } else {
            manager.loadImage(item, this.pendingItems, false);
        }
    }
}
