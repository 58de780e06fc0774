package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Presenter of the online-image cast screen (ImgOnlineActivity): the page shown (url, pageUrl),
 * its title, and the image picked from the page's loads (imageUrl, mimeType) once waitingForImage
 * was armed. subscriptionOpened is set when the cast button sent the user to the subscription
 * page, so the screen offers the rewarded unlock on return.
 */
public final class ImgOnlineModel extends BasePresenter {
    public String url = "";
    public String pageUrl = "";
    public String imageUrl = "";
    public String title = "";
    public String mimeType = "image/jpg";
    public boolean waitingForImage;
    public boolean subscriptionOpened;

    public ImgOnlineModel(int i) {
        super(i);
    }

    /**
     * Casts the picked image to the connected TV, the way the TV family in
     * MediaCastManager.currentUrl shows a photo.
     */
    public final void startCast() {
        if (this.imageUrl == null || this.imageUrl.length() == 0) {
            return;
        }
        MediaItem item = new MediaItem(this.title, (Integer) null, (Integer) null, false, (Boolean) null, this.pageUrl, this.imageUrl);
        item.mimeType = this.mimeType;
        item.mediaType = this.mimeType;
        item.type = this.mimeType;
        MediaCastManager manager = MediaCastManager.INSTANCE;
        String device = MediaCastManager.currentUrl;
        if (device.equals("RokuActivity")) {
            manager.reportImage(item, null, false);
        } else if (device.equals("LgActivity") || device.equals("AndroidActivity")) {
            manager.loadImageWithTitle(item, null, false);
        } else if (device.equals("FireTvPingActivity")) {
            manager.startMediaSource(item, null, false);
        } else {
            manager.loadImage(item, null, false);
        }
    }
}
