package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Presenter of the photo control page (PhotoControlFragment): the photo swiped or tapped there is
 * cast at once, within the queue already on the TV.
 */
public final class PhotoControlPresenter extends BasePresenter {
    public PhotoControlPresenter(int i) {
        super(i);
    }

    public static void castPhoto(MediaItem item) {
        PhotosPresenter.castPhoto(item, false);
    }
}
