package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.album.photos.AlbumPhotosFragment;

/**
 * Presenter of the album photos page (AlbumPhotosFragment): casts a tapped photo, or the
 * previous / next one, to the connected TV.
 */
public final class PhotosPresenter extends BasePresenter {
    public PhotosPresenter(int i) {
        super(i);
    }

    /**
     * Sends a photo through MediaCastManager on the path of the connected remote screen
     * (MediaCastManager.currentUrl). useQueue makes the photo's album the slideshow queue.
     */
    public static void castPhoto(MediaItem item, boolean useQueue) {
        JsonNode2.logStartCastLocalFile("photo");
        MediaCastManager manager = MediaCastManager.INSTANCE;
        String url = MediaCastManager.currentUrl;
        if (url.equals("RokuActivity")) {
            manager.reportImage(item, null, useQueue);
        } else if (url.equals("LgActivity") || url.equals("AndroidActivity")) {
            manager.loadImageWithTitle(item, null, useQueue);
        } else if (url.equals("FireTvPingActivity")) {
            manager.startMediaSource(item, null, useQueue);
        } else {
            manager.loadImage(item, null, useQueue);
        }
    }

    /**
     * A tap in the list (fromList) casts with the open album as queue; previous / next keep the
     * queue. The list then marks the photo as the one on the TV.
     */
    public final void castMedia(MediaItem item, boolean fromList) {
        if (fromList) {
            AlbumHolder.currentAlbum = AlbumHolder.current;
        }
        castPhoto(item, fromList);
        AlbumPhotosFragment fragment = (AlbumPhotosFragment) getView();
        if (fragment != null) {
            fragment.adapter.selectPhoto(item);
        }
    }

    public final void showItem(MediaItem item, boolean fromList) {
        castMedia(item, fromList);
    }
}
